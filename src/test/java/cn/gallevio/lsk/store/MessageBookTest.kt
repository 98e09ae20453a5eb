/*
 * Drives the message module's address book, search, group, order-notification, fan and report
 * screens end to end under Robolectric, against a local BackendServer that is seeded for each
 * test. Each test seeds friends, groups or notifications for the logged-in account. It then opens
 * a screen through an ARouter route or the message service, and walks forward by turning each
 * intent that was started into a real activity with open or next. The text helpers find views by
 * what they display, climb to the nearest ancestor that handles clicks, and drain the main looper
 * so later assertions see what the tap did. Results are checked on the server's stored records, in
 * the IM client's history, or in the intent the app started.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressActivity
import com.gallevio.message.addressbook.SearchActivity
import com.gallevio.message.addressbook.addandremove.AddAndRemoveMemberActivity
import com.gallevio.message.addressbook.atfriend.AtFriendActivity
import com.gallevio.message.MessageFragment
import com.gallevio.message.MessageModel
import com.gallevio.message.otherMsg.OtherMsgActivity
import cn.gallevio.lsk.organization.module.StoreMainActivity
import cn.gallevio.lsk.weblib.WebActivity
import com.dorriza.route.sessionPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gallevio.message.addressbook.groupchat.GroupChatActivity
import com.gallevio.message.addressbook.groupchatdetails.GroupChatDetailsActivity
import com.gallevio.message.addressbook.groupchattwodetails.GroupChatTwoDetailsActivity
import com.gallevio.message.letter.ChatActivity
import com.dorriza.route.message.MessageService
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageBookTest : AppTest() {

    /**
     * The logged-in account. Its last four digits give the fallback display name "用户9000" that
     * group names and member lists show.
     */
    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    /**
     * The organization id from addOrganization. Notifications are added against it, and tests wait
     * until sessionPreferences' "targetId" equals it before using the message screens.
     */
    private var store = 0L

    /**
     * The order matters: the server must run before the user is added, and the user must exist
     * before the organization is attached and logIn uses the same phone and password.
     */
    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        store = server.addOrganization(phone, "示例门店", 5)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /** The screen a route opens, as ARouter starts it. */
    private fun <T : Activity> open(route: String, type: Class<T>, body: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        // Navigates with the application context, so the start is recorded on the application's
        // shadow. The body can add extras to the postcard first, as withInt("type", 1) does.
        ARouter.getInstance().build(route).also(body).navigation(app)
        // Polls until a start is recorded, so it is not taken from an empty queue.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // Fails here, with both class names, if the route resolves to another screen.
        assertEquals(type.name, intent.component!!.className)
        // setup runs create, start and resume, so the screen's views exist when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next screen the activity started. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Reads the starts recorded on the given activity's shadow, because an activity starting a
        // screen records the intent there and not on the application.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The views under root that show text, those showing just text first. */
    private fun views(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .sortedBy { (it as? TextView)?.text?.toString() != text }

    private fun Activity.views(text: String) = views(window.decorView, text)

    /**
     * True when any match is on screen, including a partial one, so shows("Anna") also holds while
     * only "Anna的群" is visible.
     */
    private fun Activity.shows(text: String) = views(text).any { it.isShown }

    /** Taps the view that shows text on this screen (the nearest one that handles clicks). */
    private fun Activity.click(text: String) {
        // Takes the first visible match. If no view or ancestor has a click listener, the loop
        // stops at the topmost View and that view is clicked.
        var view = views(text).first { it.isShown }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        // Runs the work the click posted to the main looper before the caller asserts anything.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types into the field as a keyboard does: into the text it holds, replacing it. */
    private fun Activity.type(id: Int, text: String) {
        // Replaces the whole Editable, so text watchers fire as they would for typing. An empty
        // text clears the field and brings back the unfiltered list.
        findViewById<EditText>(id).text.replace(0, findViewById<EditText>(id).length(), text)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The view of this id in the row that shows text on this screen. */
    private fun Activity.inRow(text: String, id: Int): View {
        // Climbs from the visible text until an ancestor contains the id, which is the row holding
        // both. The row must contain a view with that id.
        var view = views(text).first { it.isShown }
        while (view.findViewById<View>(id) == null) view = view.parent as View
        return view.findViewById(id)
    }

    /** The windows over the screens: dialogs. */
    private fun dialogs() = Launcher.windows().filter {
        (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
    }

    /**
     * Depth-first search in child order. It returns the view itself when it is an EditText,
     * otherwise the first EditText below it, or null when there is none.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the view that shows text in a dialog. */
    private fun dialogClick(text: String) {
        // Uses the first dialog window that holds a match, and throws NoSuchElementException when
        // no dialog shows the text.
        var view = dialogs().firstNotNullOf { window -> views(window, text).firstOrNull() }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A group's chat, as a list opens it. */
    private fun groupChat(id: Long, name: String): ChatActivity {
        // The intent is taken from the application's shadow without waiting, so the service is
        // expected to record the start before toGroup returns.
        ARouter.getInstance().navigation(MessageService::class.java).toGroup(app, "$id", name)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits until the group's chats are loaded into the model, so callers see the members.
        idleUntil { chat.groupModel.groupChats.value != null }
        return chat
    }

    /** A group's details the chat's top right opens. */
    private fun groupDetails(id: Long, name: String): GroupChatDetailsActivity {
        val chat = groupChat(id, name)
        // The nav bar's right view is the entry to the group details.
        chat.navBar.getRightView().performClick()
        return next(chat, GroupChatDetailsActivity::class.java)
    }

    /** The texts of a group conversation's messages the IM keeps. */
    private fun history(id: Long): List<String> {
        var messages: List<Message> = emptyList()
        // messages is only filled if the callback runs before getHistoryMessages returns;
        // otherwise the empty list is what comes back.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "$id", object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(list: List<Message>) { messages = list }
            override fun onError(code: RongIMClient.ErrorCode?) {}
        })
        // Every message is cast to TextMessage, so the conversation must hold only text messages.
        return messages.map { (it.content as TextMessage).content }
    }

    /** The conversation the app asked the IM to open: "type/targetId?title". */
    private fun conversation(from: Activity): String {
        val started = shadowOf(from)
        idleUntil { started.peekNextStartedActivity() != null }
        // The intent's data URI names the conversation, for example "private/42?Anna": the type is
        // the last path segment, and the target id and title are query parameters.
        val uri = started.nextStartedActivity.data!!
        return uri.lastPathSegment + "/" + uri.getQueryParameter("targetId") + "?" + uri.getQueryParameter("title")
    }

    @Test
    fun theAddressBookListsFriendsByLetterAndOpensTheirChat() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        server.addFriend(phone, "13900000002", "Bob")
        server.addFriend(phone, "13900000003", "小美")
        val book = open("/message/address", AddressActivity::class.java)
        idleUntil { book.shows("Anna") && book.shows("Bob") && book.shows("小美") }
        // Friends under their letters; touching a letter of the index names it (in colour when it has friends).
        for (letter in listOf("A", "B", "#")) assertTrue(book.views(letter).any { it.isShown && (it as TextView).text.toString() == letter })
        val index = book.findViewById<View>(R.id.index_view)
        // A press at y = height - 1 lands on the index's last entry, "#".
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, index.height - 1f, 0))
        val letter = book.findViewById<TextView>(R.id.text_view)
        assertEquals("#", letter.text.toString())
        // The accent colour shows that "#" has friends under it.
        assertEquals(ContextCompat.getColor(book, R.color.colorAccent), letter.currentTextColor)

        // Taps the chat button inside Anna's row, not one in another row.
        book.inRow("Anna", R.id.private_chat).performClick()
        assertEquals("private/$anna?Anna", conversation(book))
    }

    @Test
    fun searchFindsFriendsAndGroupsByKeywordAndOpensTheirChat() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        server.addFriend(phone, "13900000002", "Bob")
        val group = server.addGroup(phone, "Anna的群", "13900000001")
        server.addGroup(phone, "其他群", "13900000002")

        val book = open("/message/address", AddressActivity::class.java)
        book.click("搜索")
        val friends = next(book, SearchActivity::class.java)
        idleUntil { friends.shows("Anna") && friends.shows("Bob") }
        // "An" matches Anna but not Bob, and clearing the field at the next step brings Bob back.
        friends.type(R.id.edit, "An")
        friends.click("搜索")
        idleUntil { !friends.shows("Bob") }
        assertTrue(friends.shows("Anna"))
        friends.type(R.id.edit, "")
        idleUntil { friends.shows("Bob") }
        friends.inRow("Anna", R.id.private_chat).performClick()
        assertEquals("private/$anna?Anna", conversation(friends))

        // The "type" extra of 1 turns the same search screen to groups.
        val groups = open("/message/Search", SearchActivity::class.java) { it.withInt("type", 1) }
        idleUntil { groups.shows("其他群") }
        groups.type(R.id.edit, "Anna")
        groups.click("搜索")
        // "其他群" does not contain "Anna", so it drops out once the search runs.
        idleUntil { !groups.shows("其他群") }
        groups.click("Anna的群")
        assertEquals("group/$group?Anna的群", conversation(groups))
    }

    @Test
    fun myGroupsListsTheGroupsAndOpensTheGroupChat() {
        server.addFriend(phone, "13900000001", "Anna")
        val group = server.addGroup(phone, "店长群", "13900000001")
        // This group belongs to another account and does not include the logged-in phone, so it
        // must not be listed.
        server.addGroup("13900000001", "别人的群")

        val book = open("/message/address", AddressActivity::class.java)
        book.click("我的群聊")
        val groups = next(book, GroupChatActivity::class.java)
        idleUntil { groups.shows("店长群") }
        assertFalse(groups.shows("别人的群"))
        groups.click("店长群")
        assertEquals("group/$group?店长群", conversation(groups))
    }

    @Test
    fun aGroupIsCreatedWithTheFriendsChosen() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        server.addFriend(phone, "13900000002", "Bob")

        val book = open("/message/address", AddressActivity::class.java)
        book.click("发起群聊")
        val chooser = next(book, AddAndRemoveMemberActivity::class.java)
        idleUntil { chooser.shows("Anna") && chooser.shows("Bob") }
        chooser.click("Anna")
        // The button's label carries the count of chosen friends: one chosen gives "确定(1)".
        chooser.click("确定(1)")
        idleUntil { chooser.isFinishing }
        // The new group is looked up as id 1, the first group this server holds.
        val group = server.group(1)!!
        // The name joins the creator's fallback name and the chosen friends with "、".
        assertEquals("用户9000、Anna", group.get("name").asString)
        // Members are stored owner first, then the chosen friends.
        assertEquals("[${server.user(phone).get("id")},$anna]", group.get("members").toString())
    }

    @Test
    fun aGroupIsNotCreatedWithNoMemberChosen() {
        server.addFriend(phone, "13900000001", "Anna")
        val chooser = open("/message/address", AddressActivity::class.java).let { book ->
            book.click("发起群聊")
            next(book, AddAndRemoveMemberActivity::class.java)
        }
        idleUntil { chooser.shows("Anna") }
        // With no one chosen, the button reads "确定(0)": the screen stays open with a toast and no
        // group is stored.
        chooser.click("确定(0)")
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast())
        assertFalse(chooser.isFinishing)
        assertEquals(null, server.group(1))
    }

    @Test
    fun theOwnerRenamesTheGroupClearsItsHistoryAndDissolvesIt() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        val id = server.addGroup(phone, "店长群", "13900000001")
        // One message already in the conversation, so the history check later can show the rename
        // notice being added after it.
        RongIMClient.getInstance().deliver(Conversation.ConversationType.GROUP, "$id", "$anna", TextMessage.obtain("大家好"))
        val details = groupDetails(id, "店长群")
        // The count 2 is the owner plus Anna.
        idleUntil { details.shows("聊天信息(2)") && details.shows("Anna") }

        details.click("店长群")
        // Uses the dialog's focused EditText, or else the first EditText in the dialog.
        dialogs().firstNotNullOf { it.findFocus() as? EditText ?: firstEditText(it) }.setText("新店长群")
        dialogClick("确定")
        idleUntil { RongUserInfoManager.getInstance().getGroupInfo("$id")?.name == "新店长群" }
        assertEquals("新店长群", server.group(id)!!.get("name").asString)
        // Renaming adds a notice message after the existing one.
        assertEquals(listOf("大家好", "群主修改群名为'新店长群'"), history(id))

        details.click("清空聊天记录")
        dialogClick("确定")
        assertEquals(emptyList<String>(), history(id))

        details.click("删除并退出")
        dialogClick("确定")
        // Dissolving marks the group with isDelete = 1; the server keeps the record.
        idleUntil { server.group(id)!!.get("isDelete").asInt == 1 }
        assertTrue(details.isFinishing)
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            // The group's conversation must be gone from the IM list.
            override fun onSuccess(list: List<Conversation>) = assertTrue(list.none { it.targetId == "$id" })
            override fun onError(code: RongIMClient.ErrorCode?) {}
        })
    }

    @Test
    fun aMemberSeesAllTheMembersAndQuitsTheGroup() {
        // 17 more friends, with phones 13900000101 to 13900000117 and names 成员01 to 成员17.
        val others = (1..17).map { "139000001%02d".format(it).also { other -> server.addFriend(phone, other, "成员%02d".format(it)) } }
        server.addFriend(phone, "13900000001", "Anna")
        // Anna owns this group; the logged-in phone is only a member.
        val id = server.addGroup("13900000001", "Anna的群", phone, *others.toTypedArray())
        val details = groupDetails(id, "Anna的群")
        // 19 = Anna + the logged-in member + 17 others.
        idleUntil { details.shows("聊天信息(19)") }

        details.click("全部群成员")
        val members = next(details, GroupChatTwoDetailsActivity::class.java)
        // 成员17, the last member, shows only on the full member list.
        idleUntil { members.shows("成员17") }
        assertTrue(members.shows("Anna") && members.shows("用户9000"))

        details.click("删除并退出")
        dialogClick("确定")
        // Quitting removes only the logged-in member: 19 - 1 = 18 members remain on the server.
        idleUntil { server.group(id)!!.get("members").asJsonArray.size() == 18 }
        assertTrue(details.isFinishing)
    }

    @Test
    fun theOwnerAddsAndRemovesMembersFromTheGroupDetails() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        val bob = server.addFriend(phone, "13900000002", "Bob")
        val id = server.addGroup(phone, "店长群", "13900000001")
        val details = groupDetails(id, "店长群")
        idleUntil { details.shows("Anna") }
        val cells = details.findViewById<RecyclerView>(R.id.recycler)

        // Position 2 follows the owner and Anna (positions 0 and 1) in the details grid; tapping
        // it opens the chooser for adding.
        cells.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val adding = next(details, AddAndRemoveMemberActivity::class.java)
        idleUntil { adding.shows("Bob") }
        // Anna is already a member, so tapping her does not count; after Bob the label is still
        // "确定(1)".
        adding.click("Anna")
        adding.click("Bob")
        adding.click("确定(1)")
        idleUntil { adding.isFinishing }
        // Bob is appended after the existing members.
        assertEquals("[${server.user(phone).get("id")},$anna,$bob]", server.group(id)!!.get("members").toString())

        // Position 3, after the add cell, opens the same chooser for removing.
        cells.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val removing = next(details, AddAndRemoveMemberActivity::class.java)
        idleUntil { removing.shows("Anna") && removing.shows("Bob") }
        removing.click("Anna")
        removing.click("确定(1)")
        idleUntil { removing.isFinishing }
        assertEquals("[${server.user(phone).get("id")},$bob]", server.group(id)!!.get("members").toString())
    }

    @Test
    fun anAtInAGroupChatPicksAMemberIntoTheInput() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        server.addFriend(phone, "13900000002", "Bob")
        val id = server.addGroup(phone, "店长群", "13900000001", "13900000002")
        val chat = groupChat(id, "店长群")
        val input = firstEditText(chat.window.decorView)!!
        // Typing "@" into the chat's input opens the member picker.
        input.text.append("@")

        val at = next(chat, AtFriendActivity::class.java)
        idleUntil { at.shows("Anna") && at.shows("Bob") }
        // The picker lists the other members, not the logged-in account.
        assertFalse(at.shows("用户9000"))
        at.click("Anna")
        assertTrue(at.isFinishing)
        // The chosen name is put after the "@" with a trailing space.
        assertEquals("@Anna ", input.text.toString())

        input.text.append("你好")
        chat.click("发送")
        val sent = RongIMClient.getInstance().let { client ->
            var last: Message? = null
            client.getHistoryMessages(Conversation.ConversationType.GROUP, "$id", object : RongIMClient.ResultCallback<List<Message>>() {
                // Takes the newest message, the one just sent.
                override fun onSuccess(list: List<Message>) { last = list.last() }
                override fun onError(code: RongIMClient.ErrorCode?) {}
            })
            last!!.content as TextMessage
        }
        // The sent message mentions Anna's id.
        assertEquals(listOf("$anna"), sent.mentionedInfo.mentionedUserIdList)
    }

    @Test
    @Config(qualifiers = "h900dp") // a screen with room for three rows
    fun readingAnOrderMessageMarksItReadAndTheTabCountFollows() {
        // Three order notifications, for orders 88, 89 and 90.
        val first = server.addNotification(store, 2, 1, 88, "订单已支付", "订单LSK0088已支付")
        val second = server.addNotification(store, 2, 1, 89, "订单已退款", "订单LSK0089已退款")
        server.addNotification(store, 2, 1, 90, "订单已支付", "订单LSK0090已支付")
        // The store home keeps the store the user works in; the message tab hosts MessageFragment.
        Robolectric.buildActivity(StoreMainActivity::class.java).setup()
        // Waits for the store home to store the organization as "targetId", which the message
        // counts depend on.
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the fragment synchronously, so its model exists at the next step.
        tab.get().supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment.newInstance()).commitNow()
        // Reads the MessageModel scoped to the hosting activity.
        val counts = ViewModelProvider(tab.get())[MessageModel::class.java].unreadCounts
        // The three unread order notifications are counted under "orderNotify".
        idleUntil { counts.value?.get("orderNotify") == 3 }

        tab.get().click("订单消息")
        // The tab is stopped while the list is in front, so resuming it at the end can refresh the
        // count.
        tab.pause().stop()
        idleUntil { shadowOf(tab.get()).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(OtherMsgActivity::class.java, shadowOf(tab.get()).nextStartedActivity).setup()
        val orders = screen.get()
        // Rows come newest first.
        val rows = listOf("订单LSK0090已支付", "订单LSK0089已退款", "订单LSK0088已支付")
        idleUntil { rows.all { orders.shows(it) } }
        // The 2nd and the 3rd rows are tapped, each opening its order over the list; each row keeps its own item
        for ((row, id, order) in listOf(Triple("订单LSK0089已退款", second, 89), Triple("订单LSK0088已支付", first, 88))) {
            orders.click(row)
            // Each tap starts the web screen with that row's order in its extras.
            val web = shadowOf(orders).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertTrue(web.extras.toString().contains("order/detail/$order"))
            // Stopping and resuming the list plays the return from the web page.
            screen.pause().stop().restart().start().resume()
            idleUntil { server.notification(id)!!.get("isRead").asBoolean }
            // Once the server is quiet, every row must still show exactly once, with no duplicates
            // after the reload.
            server.quiet()
            assertEquals(listOf(1, 1, 1), rows.map { text -> orders.views(text).count { it.isShown } })
        }

        tab.restart().start().resume()
        // 3 unread minus the 2 read ones leaves 1.
        idleUntil { counts.value?.get("orderNotify") == 1 }
    }

    @Test
    fun theOrderMessagesPageOnAsTheListIsScrolled() {
        (1..12).forEach { server.addNotification(store, 2, 1, it.toLong(), "订单已支付", "订单LSK%04d已支付".format(it)) }
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup()
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        home.pause().stop()
        val orders = open("/message/business", OtherMsgActivity::class.java) { it.withInt("type", 0) }
        // The newest one, LSK0012, is on the first page.
        idleUntil { orders.shows("订单LSK0012已支付") }
        val list = orders.findViewById<RecyclerView>(com.dorriza.base.R.id.recyclerView)
        // The pull-down refresh ends on the clock; the list's end then loads the next page
        idleUntil {
            // Each pass moves the clock one second so the refresh can end, then scrolls to the
            // bottom to load the next page, until the oldest row, LSK0001, shows.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            list.scrollBy(0, 10_000)
            orders.shows("订单LSK0001已支付")
        }
    }

    @Test
    fun aFanIsFollowedBackAndLikesAndCommentsShow() {
        server.addFriend(phone, "13900000003", "Carol")
        server.addFan(phone, "13900000003")
        // A like, which carries no text, and a comment, which carries "拍得真好".
        server.addVideoReaction(phone, "13900000003", "我的作品", null)
        server.addVideoReaction(phone, "13900000003", "我的作品", "拍得真好")
        Robolectric.buildActivity(StoreMainActivity::class.java).setup()
        // These pages wait only for a logged-in user id, not for the store.
        idleUntil { app.sessionPreferences().getLong("loginUserId", 0) != 0L }
        // Type 103 opens the fans page; 104 and 105 below open likes and comments.
        val fans = open("/message/business", OtherMsgActivity::class.java) { it.withInt("type", 103) }
        idleUntil { fans.shows("Carol 关注了你") }
        fans.click("回关")
        // Following back changes the button to "已关注" and is stored on the server.
        idleUntil { fans.shows("已关注") }
        assertTrue(server.follows(phone, "13900000003"))

        val likes = open("/message/business", OtherMsgActivity::class.java) { it.withInt("type", 104) }
        idleUntil { likes.shows("赞了你的作品") }
        // The likes page does not show the comment's text.
        assertFalse(likes.shows("拍得真好"))
        val comments = open("/message/business", OtherMsgActivity::class.java) { it.withInt("type", 105) }
        idleUntil { comments.shows("拍得真好") }
    }

    @Test
    fun aNoticeInTheInteractionMessagesOpensItsPageAndIsRead() {
        val notice = server.addNotice("春节放假通知", "https://app.example/notice/spring")
        // The notification points at the notice through the notice's id.
        val message = server.addNotification(store, 1, 9, notice, "系统公告", "春节放假通知")
        Robolectric.buildActivity(StoreMainActivity::class.java).setup()
        idleUntil { app.sessionPreferences().getLong("targetId", 0) == store }
        val interaction = open("/message/business", OtherMsgActivity::class.java) { it.withInt("type", 1) }
        idleUntil { interaction.shows("春节放假通知") }
        interaction.click("春节放假通知")
        idleUntil { shadowOf(interaction).peekNextStartedActivity() != null }
        val web = shadowOf(interaction).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The web screen gets the notice's link.
        assertTrue(web.extras.toString().contains("https://app.example/notice/spring"))
        // Opening the notice marks its notification read on the server.
        idleUntil { server.notification(message)!!.get("isRead").asBoolean }
    }

    @Test
    fun aPrivateChatIsReportedOnlyWithAReason() {
        val anna = server.addFriend(phone, "13900000001", "Anna")
        ARouter.getInstance().navigation(MessageService::class.java).toChat(app, "$anna", "Anna")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        chat.click("举报")
        // Submitting without a reason only shows a toast.
        dialogClick("提交")
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast())
        dialogs().firstNotNullOf { firstEditText(it) }.text.append("骚扰信息")
        dialogClick("提交")
        assertEquals("您已举报成功！", ShadowToast.getTextOfLatestToast())
        // After a successful report, no dialog with an input remains.
        assertTrue(dialogs().none { firstEditText(it) != null })
    }
}
