package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.gallevio.message.Config
import com.gallevio.message.R
import com.gallevio.message.addressbook.AddressActivity
import com.gallevio.message.addressbook.SearchActivity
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

@RunWith(RobolectricTestRunner::class)
class MessageBookTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        server.addOrganization(phone, "示例门店", 5)
        logIn(phone, "store123")
        // The app's start brings up the IM (messages part 1).
        Config.initRongIM(app, Intent())
    }

    @After
    fun stopServer() = server.close()

    /** The screen a route opens, as ARouter starts it. */
    private fun <T : Activity> open(route: String, type: Class<T>, body: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        ARouter.getInstance().build(route).also(body).navigation(app)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next screen the activity started. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.views(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun Activity.shows(text: String) = views(text).any { it.isShown }

    /** Taps the view that shows text on this screen (the nearest one that handles clicks). */
    private fun Activity.click(text: String) {
        var view = views(text).first { it.isShown }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types into the field as a keyboard does: into the text it holds, replacing it. */
    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).text.replace(0, findViewById<EditText>(id).length(), text)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The view of this id in the row that shows text on this screen. */
    private fun Activity.inRow(text: String, id: Int): View {
        var view = views(text).first { it.isShown }
        while (view.findViewById<View>(id) == null) view = view.parent as View
        return view.findViewById(id)
    }

    /** The conversation the app asked the IM to open: "type/targetId?title". */
    private fun conversation(from: Activity? = null): String {
        val started = if (from == null) shadowOf(app) else shadowOf(from)
        idleUntil { started.peekNextStartedActivity() != null }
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
        for (letter in listOf("A", "B", "#")) assertTrue(book.shows(letter))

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
        friends.type(R.id.edit, "An")
        friends.click("搜索")
        idleUntil { !friends.shows("Bob") }
        assertTrue(friends.shows("Anna"))
        friends.type(R.id.edit, "")
        idleUntil { friends.shows("Bob") }
        friends.inRow("Anna", R.id.private_chat).performClick()
        assertEquals("private/$anna?Anna", conversation(friends))

        val groups = open("/message/Search", SearchActivity::class.java) { it.withInt("type", 1) }
        idleUntil { groups.shows("其他群") }
        groups.type(R.id.edit, "Anna")
        groups.click("搜索")
        idleUntil { !groups.shows("其他群") }
        groups.click("Anna的群")
        assertEquals("group/$group?Anna的群", conversation(groups))
    }
}
