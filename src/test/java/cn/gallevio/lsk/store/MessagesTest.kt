/*
 * Covers the main screen's message tab and the chat screens: unread counts and all-read, the
 * conversation list fed by IM messages, private and group chats, name loading for senders and
 * groups, the support chat reached from the mine tab, push clicks, and the message service's
 * token. messageTab builds MainActivity, waits until the store is picked and switches to the
 * message tab. chat turns the intent the main screen started into a ChatActivity while stopping
 * the main screen, and back reverses that so the list resumes. Incoming messages go through
 * RongIMClient.deliver, and server request counts show how often user details are fetched.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.store.ui.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.SUCCESS
import com.dorriza.route.Constants
import com.dorriza.route.message.MessageService
import com.dorriza.route.sessionPreferences
import com.gallevio.message.GroupService
import com.gallevio.message.letter.ChatActivity
import com.gallevio.message.letter.LetterFragment
import com.gallevio.message.model.GroupChatDetails
import com.gallevio.message.otherMsg.OtherMsgActivity
import com.gallevio.message.rong.RongPushMessageReceiver
import com.ralterel.user.R as UserR
import com.ralterel.user.ui.mine.MineFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    /**
     * A second account, created in startServer, that sends the incoming messages.
     */
    private val friendPhone = "13900139001"
    /**
     * The second account's id as a string, the form IM targets and senders take.
     */
    private var friend = ""
    private var store = 0L
    /**
     * Kept so chat and back can pause and resume the main screen. It must be set, by messageTab or
     * by the test itself, before chat is called.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        friend = server.addUser(friendPhone, "friend123", "").toString()
        store = server.addOrganization(phone, "一号店", 5)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /** The main screen on its message tab, once the home tab has picked the store the tab counts for. */
    private fun messageTab(): MainActivity {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // The tab counts belong to the store, so the test waits for the home tab to store it as
        // "targetId" before switching.
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        clickText("消息")
        // "全部已读" shows only once the message tab is on screen.
        idleUntil { main.shows("全部已读") }
        return main
    }

    /** A message from the other user arrives (the IM service pushes it). */
    private fun arrives(type: ConversationType, target: String, text: String) {
        // The sender is always the friend; the target is the friend for a private chat or the
        // group id for a group chat.
        RongIMClient.getInstance().deliver(type, target, friend, TextMessage.obtain(text))
    }

    /** Whether a view of this screen shows exactly this text. */
    private fun Activity.shows(text: String): Boolean = window.decorView.shows(text)

    /** Whether the chat's conversation (its messages and their senders) shows exactly this text. */
    private fun ChatActivity.says(text: String): Boolean = supportFragmentManager.fragments.any { it.view?.shows(text) == true }

    /**
     * The chat the app started last, opened as the system opens the conversation link: over the
     * main screen, which is paused and stopped.
     */
    private fun chat(main: MainActivity): ActivityController<ChatActivity> {
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // Resolved through the package manager, because the intent may be an implicit conversation
        // link rather than name a class.
        assertEquals(ChatActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // The main screen is stopped before the chat is built, as it is when a screen opens over
        // it.
        mainScreen.pause().stop()
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
    }

    /** Goes back from the chat to the main screen. */
    private fun back(chat: ActivityController<ChatActivity>) {
        // The calls follow the order Android uses on return: the chat finishes and pauses, the
        // main screen resumes, and only then is the chat stopped and destroyed.
        chat.get().finish()
        chat.pause()
        mainScreen.restart().start().resume()
        chat.stop().destroy()
    }

    /** The chat's title. */
    private fun ChatActivity.title() = navBar.getTitleView().text.toString()

    /** Types the text into the chat's input and taps send. */
    private fun send(chat: ChatActivity, text: String) {
        // The first EditText in the chat is its input.
        val input = chat.window.decorView.find { it is EditText } as EditText
        input.setText(text)
        (input.parent as ViewGroup).find { it is Button }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message tab's conversation list. */
    private fun MainActivity.conversations(): View = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<LetterFragment>().single().requireView()

    /** The first view under this one that [matches]. */
    private fun View.find(matches: (View) -> Boolean): View? = if (matches(this)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(matches) } }

    /** The view under this one that shows exactly this text. */
    private fun View.showing(text: String): View? = find { (it as? TextView)?.text?.toString() == text }

    private fun messageService() = ARouter.getInstance().build("/message/registerService").navigation() as MessageService

    @Test
    fun theMessageTabCountsReadsAllAndListsConversations() {
        // Three order notifications and, on the next line, one system notification.
        repeat(3) { server.addNotification(store, 2, 1, 88L + it, "订单已支付", "订单已支付") }
        server.addNotification(store, 4, 0, 0, "系统维护", "今晚系统维护")
        // With notifications turned off, the tab shows the "去开启" prompt.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = messageTab()
        // The badges show 3 orders and 1 system notification.
        idleUntil { main.shows("3") && main.shows("1") }

        arrives(ConversationType.PRIVATE, friend, "明天见")
        arrives(ConversationType.PRIVATE, friend, "不见不散")
        // Two unread messages give the count 2. The row shows the last text and the sender's
        // fallback name.
        idleUntil { main.shows("不见不散") && main.shows("用户9001") && main.shows("2") }

        clickText("去开启")
        // The prompt opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)

        clickText("订单消息")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val business = shadowOf(main).nextStartedActivity
        assertEquals(OtherMsgActivity::class.java.name, business.component!!.className)
        // The order row opens the business list with type 0.
        assertEquals(0, business.getIntExtra("type", -1))

        clickText("全部已读")
        assertTrue(Launcher.windows().any { it.shows("是否清除所有未读消息") })
        clickText("OK")
        // All-read clears the notification badges but leaves the private chat's 2.
        idleUntil { !main.shows("3") && !main.shows("1") }
        assertTrue(main.shows("2"))
    }

    @Test
    fun allReadWithNothingUnreadIsAnsweredAndShowsNoCount() {
        val main = messageTab()
        clickText("全部已读")
        clickText("OK")
        // Even with nothing unread, confirming sends the count-update broadcast.
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == Constants.updateMsgCountAction } }
        // and no "0" badge is drawn.
        assertFalse(main.shows("0"))
    }

    @Test
    fun aPrivateMessageIsAnsweredFromTheConversationList() {
        val main = messageTab()
        arrives(ConversationType.PRIVATE, friend, "在吗")
        idleUntil { main.shows("在吗") && main.shows("用户9001") }
        clickText("在吗")
        val screen = chat(main)
        val chat = screen.get()
        assertTrue(chat.shows("用户9001"))
        // The incoming message shows inside the conversation, not only in the title.
        assertTrue(chat.says("在吗"))

        send(chat, "在的")
        assertTrue(chat.says("在的"))
        back(screen)
        // Back in the list, the row shows the reply as its last message.
        idleUntil { main.shows("在的") }

        // In the background a private message is a notification, also when its sender's avatar can't load.
        mainScreen.pause().stop()
        val other = server.addUser("13900139005", "friend123", "").toString()
        RongIMClient.getInstance().deliver(ConversationType.PRIVATE, other, other, TextMessage.obtain("你好"))
        // The new user's message makes exactly one system notification while the main screen is
        // stopped.
        idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size == 1 }
    }

    @Test
    fun aGroupChatOpensThroughTheMessageServiceAndSends() {
        val group = server.addGroup(phone, "店务群", friendPhone).toString()
        val main = messageTab()
        messageService().toGroup(main, group, "店务群")
        val screen = chat(main)
        val chat = screen.get()
        assertTrue(chat.shows("店务群"))

        arrives(ConversationType.GROUP, group, "大家好")
        send(chat, "欢迎")
        // The chat shows both the incoming message and its own.
        idleUntil { chat.says("大家好") && chat.says("欢迎") }
        back(screen)
        idleUntil { main.shows("欢迎") }
    }

    @Test
    fun theGroupServiceGivesTheServersGroupsAndNamesTheirConversations() {
        val group = server.addGroup(phone, "店务群", friendPhone)
        var details: GroupChatDetails? = null
        // observeForever receives the LiveData's value without a lifecycle owner.
        ARouter.getInstance().navigation(GroupService::class.java).getGroupInfo(group).observeForever { details = it }
        idleUntil { details != null }
        assertEquals("店务群", details!!.groupName)

        val main = messageTab()
        arrives(ConversationType.GROUP, "$group", "开会了")
        // The list names the group's conversation with the server's name.
        idleUntil { main.shows("店务群") }
        clickText("开会了")
        assertTrue(chat(main).get().shows("店务群"))
    }

    @Test
    fun aGroupChatNamesEachSenderWhileItIsOpen() {
        val senders = listOf(friendPhone, "13900139002", "13900139003")
        // The friend already exists; the other two senders are added here.
        senders.drop(1).forEach { server.addUser(it, "friend123", "") }
        val group = server.addGroup(phone, "店务群", *senders.toTypedArray()).toString()
        val main = messageTab()
        messageService().toGroup(main, group, "店务群")
        val chat = chat(main).get()
        senders.forEach { sender ->
            RongIMClient.getInstance().deliver(ConversationType.GROUP, group, server.user(sender).get("id").asString, TextMessage.obtain("我在"))
        }
        // Each sender is named "用户" plus the last four digits of their phone.
        idleUntil { senders.all { chat.says("用户" + it.takeLast(4)) } }
        // Each sender is loaded once as a member of the group and once as a user
        server.quiet()
        // senders.map { 2 } builds [2, 2, 2], the expected count for each sender's detail request.
        assertEquals(senders.map { 2 }, senders.map { server.requestCount("GET user/infoDetail?id=" + server.user(it).get("id").asString) })
    }

    @Test
    fun aNewGroupAndANewSenderAreNamedInTheListAfterAChat() {
        val main = messageTab()
        arrives(ConversationType.PRIVATE, friend, "在吗")
        idleUntil { main.shows("用户9001") }
        clickText("在吗")
        // A chat is opened and closed first, so the names below must still load after a return to
        // the list.
        back(chat(main))

        val group = server.addGroup(phone, "店务群", friendPhone).toString()
        val other = server.addUser("13900139005", "friend123", "").toString()
        arrives(ConversationType.GROUP, group, "开会了")
        RongIMClient.getInstance().deliver(ConversationType.PRIVATE, other, other, TextMessage.obtain("你好"))
        // A new group and a new sender both get their names in the list.
        idleUntil { main.shows("店务群") && main.shows("用户9005") }
    }

    @Test
    fun aPrivateChatKeepsItsPartnersNameWhileOtherNamesLoad() {
        // Five users: the friend, plus 13900139002 to 13900139005 created here.
        val ids = (listOf(friendPhone) + (2..5).map { "1390013900$it" }.onEach { server.addUser(it, "friend123", "") })
            .map { server.user(it).get("id").asString }
        val main = messageTab()
        // The friend's message comes last: the list's first row, whose name loads first
        ids.reversed().forEach { RongIMClient.getInstance().deliver(ConversationType.PRIVATE, it, it, TextMessage.obtain("你好")) }
        idleUntil { main.shows("用户9001") }
        clickText("用户9001")
        val chat = chat(main).get()
        // Waits until every user's details have been asked for.
        idleUntil { ids.all { server.requestCount("GET user/infoDetail?id=$it") > 0 } }
        server.quiet()
        // The chat's title stays the partner's name while the other names load.
        assertEquals("用户9001", chat.title())
        // Each user's details are fetched exactly once.
        assertEquals(ids.map { 1 }, ids.map { server.requestCount("GET user/infoDetail?id=$it") })
    }

    @Test
    fun aRowTappedWhileItsNameLoadsOpensAChatTitledWithTheName() {
        val main = messageTab()
        val group = server.addGroup(phone, "店务群", friendPhone).toString()
        for ((type, target, name) in listOf(Triple(ConversationType.PRIVATE, friend, "用户9001"), Triple(ConversationType.GROUP, group, "店务群"))) {
            // Holding the server keeps the name's answer back until the row, showing the id, is tapped
            synchronized(server) {
                arrives(type, target, "在吗")
                // Until the name arrives, the row shows the raw target id.
                idleUntil { main.conversations().showing(target) != null }
                touch(main.conversations().showing(target)!!)
            }
            idleUntil { main.shows(name) }
            val chat = chat(main)
            // The chat opened from that row is titled with the name, not the id.
            assertEquals(name, chat.get().title())
            back(chat)
        }
    }

    @Test
    fun theMineTabsMessageIconOpensAChatWithTheSupportAccount() {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        clickText("我的")
        idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The message icon on the mine tab opens a chat with the support account.
        touch(mine.binding.root.findViewById(UserR.id.message))
        val chat = chat(main).get()
        idleUntil { chat.title() == "客服" }
        send(chat, "你好")
        var history: List<String>? = null
        // The support conversation holds only the text just sent.
        RongIMClient.getInstance().getHistoryMessages(ConversationType.PRIVATE, "${BackendServer.SUPPORT_USER}", object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>) { history = messages.map { (it.content as TextMessage).content } }
            override fun onError(code: RongIMClient.ErrorCode?) {}
        })
        assertEquals(listOf("你好"), history)
    }

    @Test
    fun aUserTheServerDoesNotKnowHasTheirChatTitledByTheirId() {
        val main = messageTab()
        // Id 555 is unknown to the server, so the chat falls back to the id as its title.
        messageService().toChat(main, "555")
        val chat = chat(main).get()
        idleUntil { chat.title() == "555" }
    }

    @Test
    fun aPushClickOpensTheMainScreenOnTheMessageTab() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        // A click on a push, with an empty message, starts the main screen.
        RongPushMessageReceiver().onNotificationMessageClicked(app, PushType.RONG, PushNotificationMessage())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A new main screen opens on the message tab.
        idleUntil { main.shows("全部已读") }
        // A main screen that already exists switches to the tab when given the same intent.
        home.newIntent(intent)
        idleUntil { home.get().shows("全部已读") }
    }

    @Test
    fun theMessageServiceGivesTheImTokenTheServerKeepsAndOpensAChat() {
        val service = messageService()
        val tokens = (1..3).map { type ->
            var token: Resource<String>? = null
            // Calls with 1, 2, 1. The call with 2 gives a token different from the first one, and
            // the next call with 1 returns that newer token, which the server keeps.
            service.getToken(if (type == 2) 2 else 1).observeForever { token = it }
            idleUntil { token != null }
            assertEquals(SUCCESS, token!!.status)
            token!!.data
        }
        assertNotEquals(tokens[0], tokens[1])
        assertEquals(tokens[1], tokens[2])

        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        service.toChat(main, friend, "老朋友")
        val chat = chat(main).get()
        // toChat's title argument becomes the chat's title.
        assertTrue(chat.shows("老朋友"))
        // The chat is opened by a view intent, the conversation link.
        assertEquals(Intent.ACTION_VIEW, chat.intent.action)
    }
}
