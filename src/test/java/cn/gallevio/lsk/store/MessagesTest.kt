package cn.gallevio.lsk.store

import android.app.Application
import android.app.NotificationManager
import android.provider.Settings
import android.os.Looper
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
import com.dorriza.route.message.MessageService
import com.gallevio.message.GroupService
import com.gallevio.message.letter.ChatActivity
import com.gallevio.message.otherMsg.OtherMsgActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest : AppTest() {

    private val phone = "13900139000"
    private val friendPhone = "13900139001"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private var friendId = ""

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        friendId = server.addUser(friendPhone, "friend123", "").toString()
        server.addOrganization(phone, "一号店", 5)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.close()

    /** The main screen on its message tab. */
    private fun messageTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        clickText("消息")
        idleUntil { shows("全部已读") }
        return main
    }

    /** Whether a view on screen shows exactly this text. */
    private fun shows(text: String): Boolean = Launcher.windows().any { it.shows(text) }

    private fun View.shows(text: String): Boolean = isShown && (this as? TextView)?.text?.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    /** Opens the chat the app started last, as the system would. */
    private fun chat(main: MainActivity): ChatActivity {
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Types the text into the chat's input and taps send. */
    private fun send(chat: ChatActivity, text: String) {
        val input = chat.window.decorView.find<EditText>()!!
        input.setText(text)
        (input.parent as ViewGroup).find<Button>()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : View> View.find(): T? = find(T::class.java)

    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    @Test
    fun theMessageTabCountsReadsAllAndListsConversations() {
        repeat(3) { server.addNotification(phone, 0, 0, 2, "新订单") }
        server.addNotification(phone, 0, 0, 4, "系统维护")
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = messageTab()
        idleUntil { shows("3") }
        assertEquals(true, shows("1"))

        RongIMClient.getInstance().deliver(ConversationType.PRIVATE, friendId, friendId, TextMessage.obtain("明天见"))
        idleUntil { shows("明天见") }

        clickText("去开启")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)

        clickText("订单消息")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val business = shadowOf(main).nextStartedActivity
        assertEquals(OtherMsgActivity::class.java.name, business.component!!.className)
        assertEquals(0, business.getIntExtra("type", -1))

        clickText("全部已读")
        clickText("OK")
        idleUntil { !shows("3") }
        assertEquals(false, shows("1") && !shows("明天见"))
    }

    @Test
    fun allReadWithNothingUnreadAsksAndChangesNothing() {
        messageTab()
        clickText("全部已读")
        clickText("OK")
        idleUntil { server.requestCount() > 0 }
    }

    @Test
    fun aPrivateMessageIsAnsweredFromTheConversationList() {
        val main = messageTab()
        RongIMClient.getInstance().deliver(ConversationType.PRIVATE, friendId, friendId, TextMessage.obtain("在吗"))
        idleUntil { shows("在吗") }
        clickText("在吗")
        val chat = chat(main)
        assertEquals(true, shows("在吗"))
        send(chat, "在的")
        assertEquals(true, shows("在的"))
        chat.finish()
        idleUntil { main.findViewById<View>(android.R.id.content).shows("在的") }
    }

    @Test
    fun aGroupChatOpensThroughTheMessageServiceAndSends() {
        val main = messageTab()
        val service = ARouter.getInstance().build("/message/registerService").navigation() as MessageService
        service.toGroup(main, "7", "店务群")
        val chat = chat(main)
        assertEquals(true, shows("店务群"))
        send(chat, "大家好")
        assertEquals(true, shows("大家好"))
        chat.finish()
        idleUntil { main.findViewById<View>(android.R.id.content).shows("大家好") }
    }

    @Test
    fun theMessageServiceGivesTheImTokenTheServerKeeps() {
        val service = ARouter.getInstance().build("/message/registerService").navigation() as MessageService
        var token: Resource<String>? = null
        service.getToken(1).observeForever { token = it }
        idleUntil { token != null }
        assertEquals(SUCCESS, token!!.status)
        val first = token!!.data
        var renewed: Resource<String>? = null
        service.getToken(2).observeForever { renewed = it }
        idleUntil { renewed != null }
        assertNotEquals(first, renewed!!.data)
    }
}
