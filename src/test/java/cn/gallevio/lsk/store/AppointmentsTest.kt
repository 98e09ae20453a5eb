package cn.gallevio.lsk.store

import android.app.Activity
import android.content.Intent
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

    private fun shows(text: String) =
        Launcher.windows().any { window -> ArrayList<View>().also { window.findViewsWithText(it, text, 1) }.isNotEmpty() }

    /** Opens the store home and taps one of its menus; gives the screen it starts. */
    private fun menu(name: String): Activity {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        until { shows(name) }
        clickText(name)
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

        clickText("全部技师")
        until { shows("用户7002") }
        clickText("用户7002")
        until { !shows("面部护理 60分钟") && shows("肩颈按摩 30分钟") }

        clickText("全部时间")
        clickText("本年")
        clickText("确定")
        until { !shows("肩颈按摩 30分钟") }

        clickText("全部技师")
        until { shows("用户7001") }
        clickText("用户7001")
        until { shows("面部护理 60分钟") }
        clickText("面部护理 60分钟")
        start(list)
        until { shows("待确认") && shows("用户8000") }
    }
}
