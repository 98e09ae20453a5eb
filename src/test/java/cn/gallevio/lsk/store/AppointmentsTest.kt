package cn.gallevio.lsk.store

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.organization.module.StoreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppointmentsTest : AppTest() {

    private val phone = "13900139000"
    private val customer = "13800138000"
    private lateinit var server: BackendServer
    private var store = 0L
    private var service = 0L
    private var booking = 0L
    private var tech = 0L
    private var other = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        server.addUser(customer, "member123", "MEMBER1")
        server.addUser("13700137001", "tech123", "TECH01")
        server.addUser("13700137002", "tech123", "TECH02")
        store = server.addOrganization(phone, "一号店", 5)
        tech = server.addEmployee(store, "13700137001")
        other = server.addEmployee(store, "13700137002")
        service = server.addService(store, "美容", "面部护理", 12800, "时长", "60分钟", "90分钟")
        booking = server.addBooking(service, tech, customer, System.currentTimeMillis() - 60_000L)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.close()

    /**
     * Waits as a user does, with the clock running on, until [done] holds, and a second more
     * (a list's pull-to-refresh ends half a second after its data; a new one starts only then).
     */
    private fun until(done: () -> Boolean) {
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun shows(text: String) = Launcher.windows().any { it.shows(text) }

    private fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun Activity.shows(text: String) = window.decorView.shows(text)

    /** Taps the view that shows [text] in the topmost window that has one (the screens below keep theirs). */
    private fun tap(text: String) {
        val view = Launcher.windows().reversed().firstNotNullOfOrNull { window ->
            ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull()
        } ?: error("no view shows $text")
        var target = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view showing [hint] while empty, in the topmost window that has one. */
    private fun field(hint: String): TextView {
        fun find(view: View): TextView? = if (view is TextView && view.hint?.toString() == hint) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return Launcher.windows().reversed().firstNotNullOfOrNull { find(it) } ?: error("no field asks for $hint")
    }

    /** Opens the store home and taps one of its menus; gives the screen it starts. */
    private fun menu(name: String): Activity {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        until { shows(name) }
        tap(name)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return start(home)
    }

    /** Builds the screen this one started last. */
    private fun start(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theBookingsListShowsTheStoresBookingsFilteredByTechnicianAndTimeAndARowOpensItsDetails() {
        val massage = server.addService(store, "理疗", "肩颈按摩", 9900, "时长", "30分钟")
        server.addBooking(massage, other, customer, System.currentTimeMillis() + 400 * 86_400_000L)
        val list = menu("预约管理")
        until { shows("面部护理 60分钟") && shows("肩颈按摩 30分钟") }

        tap("全部技师")
        until { shows("用户7002") }
        tap("用户7002")
        until { !shows("面部护理 60分钟") && shows("肩颈按摩 30分钟") }

        tap("全部时间")
        tap("本年")
        tap("确定")
        until { !shows("肩颈按摩 30分钟") }

        tap("全部技师")
        until { shows("用户7001") }
        tap("用户7001")
        until { shows("面部护理 60分钟") }
        tap("面部护理 60分钟")
        val details = start(list)
        until { details.shows("接受预约") && details.shows("用户8000") }
    }

    /** Opens the pending booking's details from the bookings list. */
    private fun details(): Activity {
        val list = menu("预约管理")
        until { shows("面部护理 60分钟") }
        tap("面部护理 60分钟")
        return start(list).also { until { it.shows("接受预约") } }
    }

    @Test
    fun aPendingBookingIsAcceptedThenItsCustomerIsCalledMessagedAndBilled() {
        val details = details()
        tap("接受预约")
        until { !details.shows("待确认") && !details.shows("接受预约") && details.shows("开单") }
        assertEquals(0, server.booking(booking)!!.get("bookStatus").asInt)

        tap("拨打电话")
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:$customer", call.dataString)

        tap("微信")
        until { shows("会员手机号") }
        tap("会员手机号")
        val clipboard = details.getSystemService(ClipboardManager::class.java)
        assertEquals(customer, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap("开单")
        val billing = start(details)
        until { billing.shows("面部护理 60分钟") && billing.shows("用户8000") }
    }

    @Test
    fun aPendingBookingIsRefusedWithAReason() {
        val details = details()
        tap("拒绝预约")
        tap("确定")
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast())
        field("请输入拒绝原因").setText("技师休假")
        tap("确定")
        until { details.shows("已取消") && !details.shows("拒绝预约") }
        assertEquals("技师休假", server.booking(booking)!!.get("refuseReason").asString)
    }
}
