/*
 * Drives the store app's appointment, billing and take-order screens against a BackendServer that
 * each test starts afresh, holding one store, two employees, one service with 60- and 90-minute
 * prices and one pending booking. The app's screens are only recorded when started, so each one is
 * built from the intent its caller fired with start or open, and pickers' results are handed back
 * with receiveResult. The helpers tap and read views by their text across every window that
 * Launcher.windows returns, so dialogs and popups are reached like screens. The screens map keeps
 * each built screen's controller so back can walk it through its lifecycle again. Tests then check
 * both what the screens show and what the server saved.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.module.StoreMainActivity
import cn.gallevio.lsk.organization.ui.member.MemberActivity
import com.contrarywind.view.WheelView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppointmentsTest : AppTest() {

    /**
     * The store owner's account, which logs in before each test.
     */
    private val phone = "13900139000"
    /**
     * The booking's customer. The screens show this person as 用户8000.
     */
    private val customer = "13800138000"
    private lateinit var server: BackendServer
    /**
     * These ids are set by startServer before each test. They stay 0 until then.
     */
    private var store = 0L
    private var service = 0L
    private var booking = 0L
    private var tech = 0L
    private var other = 0L

    @Before
    fun startServer() {
        // A new server for each test. stopServer closes it after the test.
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        server.addUser(customer, "member123", "MEMBER1")
        server.addUser("13700137001", "tech123", "TECH01")
        server.addUser("13700137002", "tech123", "TECH02")
        store = server.addOrganization(phone, "一号店", 5)
        tech = server.addEmployee(store, "13700137001")
        other = server.addEmployee(store, "13700137002")
        // Prices are in cents. 12800 shows as ¥128.00 and 16800 as ¥168.00, which the tests wait
        // for.
        service = server.addService(store, "美容", "面部护理", "时长", mapOf("60分钟" to 12800, "90分钟" to 16800))
        // Starts a minute ago. This is the pending booking that details and the list tests open.
        booking = server.addBooking(service, tech, customer, System.currentTimeMillis() - 60_000L)
        // Logs in only after the data exists, so the first screens load the seeded store.
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /**
     * Waits as a user does, with the clock running on, until [done] holds, and a second more
     * (a list's pull-to-refresh ends half a second after its data; a new one starts only then).
     */
    private fun until(done: () -> Boolean) {
        // Each check first moves the main looper's clock on by 50 ms. Delayed posts, such as a
        // refresh's end, come due as they would for a user, rather than only already-queued work
        // running.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Checks every window, so text on a screen below a dialog counts too.
     */
    private fun shows(text: String) = Launcher.windows().any { it.shows(text) }

    /**
     * findViewsWithText matches any text that contains the given one, ignoring case, and does not
     * descend into children that are not visible. So !shows turns true once the view is hidden as
     * well as when it is removed.
     */
    private fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun Activity.shows(text: String) = window.decorView.shows(text)

    /** Taps the view that shows [text] in the topmost window that has one (the screens below keep theirs). */
    private fun tap(text: String) {
        // windows() sorts by window type, so reversing it checks dialogs and popups before the
        // activity. Matching content descriptions as well lets icon-only buttons be tapped by
        // their description.
        val view = Launcher.windows().reversed().firstNotNullOfOrNull { window ->
            ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull()
        } ?: error("no view shows $text")
        var target = view
        // The text is often in a child of the clickable row. Climbing the parents reaches the
        // first ancestor with a listener, or else the window's root view.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        // Runs the work the click posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view showing [hint] while empty, in the topmost window that has one. */
    private fun field(hint: String): TextView {
        // A depth-first search that gives the first view whose hint equals the text exactly.
        // Unlike shows, it does not match on a part of the text.
        fun find(view: View): TextView? = if (view is TextView && view.hint?.toString() == hint) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return Launcher.windows().reversed().firstNotNullOfOrNull { find(it) } ?: error("no field asks for $hint")
    }

    /** Opens the store home and taps one of its menus; gives the screen it starts. */
    private fun menu(name: String): Activity {
        // Builds a new home each time. It is not put in screens, so back cannot return to it.
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        until { shows(name) }
        tap(name)
        // Waits until the tap has recorded a start. start then takes that intent and clears it.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return start(home)
    }

    /**
     * Holds only the screens built by open, keyed by their activity.
     */
    private val screens = mutableMapOf<Activity, ActivityController<*>>()

    /** Builds the screen this one started last. */
    private fun start(from: Activity): Activity = open(shadowOf(from).nextStartedActivity)

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the screen through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().also { screens[it.get()] = it }.get()
    }

    /** Comes back to a screen from the one it started. */
    private fun back(to: Activity) {
        // Throws for a screen that open did not build. Calling restart before start drives the
        // onRestart path that a screen gets when the user comes back to it.
        screens.getValue(to).pause().stop().restart().start().resume()
    }

    /** The member a user picks in MemberActivity's select mode, handed back as its result. */
    private fun pickMember(from: Activity, memberId: Long = 77) {
        // Takes the recorded request off the queue, so the next call sees the next request.
        val pick = shadowOf(from).nextStartedActivityForResult
        assertEquals(MemberActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(1, pick.intent.getIntExtra("type", 0))
        val member = Member().apply { id = memberId; userId = server.user(customer).get("id").asLong; name = "用户8000"; phone = customer }
        // The member's userId comes from the server's record of the customer, so the member
        // belongs to that account.
        shadowOf(from).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("member", member))
    }

    /** Picks a project's sku in ServiceProjectActivity (its type's tab, the project, a property value) and hands it back. */
    private fun pickProject(from: Activity, type: String, project: String, value: String, price: String) {
        val pick = shadowOf(from).nextStartedActivityForResult
        val picker = open(pick.intent)
        // The picker's lists load from the server, so the test waits for both the tab and the
        // project.
        until { picker.shows(type) && picker.shows(project) }
        tap(type)
        until { picker.shows(project) }
        tap(project)
        // The property values open in a new top window, which is last in windows().
        until { Launcher.windows().last().shows(value) }
        tap(value)
        // The price follows the value, e.g. ¥168.00 for 90分钟, which was added at 16800.
        until { shows(price) }
        tap("确定")
        until { picker.isFinishing }
        // Passes the picker's own result code and intent back, as the system would.
        shadowOf(from).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Picks a person in ChooseItemDialog. */
    private fun choose(name: String) {
        // The dialog shows the last list it had (with its pick) until its own list has answered
        // and is laid out.
        server.quiet()
        // Waits for the dialog's own list before tapping in it.
        until { shows(name) }
        tap(name)
        // Confirms the pick and closes the dialog.
        tap("完成")
    }

    @Test
    fun theBookingsListShowsTheStoresBookingsFilteredByTechnicianAndTimeAndARowOpensItsDetails() {
        val massage = server.addService(store, "理疗", "肩颈按摩", "时长", mapOf("30分钟" to 9900))
        // 400 days ahead is past the end of any year, so the 本年 range leaves this booking out.
        server.addBooking(massage, other, customer, System.currentTimeMillis() + 400 * 86_400_000L)
        val list = menu("预约管理")
        until { shows("面部护理 60分钟") && shows("肩颈按摩 30分钟") }

        tap("全部技师")
        // 用户7002 is how the screens show the employee with phone 13700137002, that is [other].
        until { shows("用户7002") }
        tap("用户7002")
        // Only other's booking remains after the technician filter.
        until { !shows("面部护理 60分钟") && shows("肩颈按摩 30分钟") }

        tap("全部时间")
        tap("本年")
        tap("确定")
        until { !shows("肩颈按摩 30分钟") }
        // 重置 clears the range: confirming then lists 用户7002's bookings from now on again.
        tap("全部时间")
        tap("重置")
        tap("全部时间")
        tap("确定")
        // With the range cleared, other's future booking is listed again.
        until { shows("肩颈按摩 30分钟") }

        tap("全部技师")
        until { shows("用户7001") }
        tap("用户7001")
        until { shows("面部护理 60分钟") }
        tap("面部护理 60分钟")
        val details = start(list)
        // The accept button shows only while the booking is pending.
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
        // Accepting hides the pending state and the accept button and offers billing.
        until { !details.shows("待确认") && !details.shows("接受预约") && details.shows("开单") }
        assertEquals(0, server.booking(booking)!!.get("bookStatus").asInt)

        tap("拨打电话")
        // The call is only recorded as an intent, with the customer's number as its tel: data.
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:$customer", call.dataString)

        tap("微信")
        until { shows("会员手机号") }
        tap("会员手机号")
        val clipboard = details.getSystemService(ClipboardManager::class.java)
        // Picking 会员手机号 copies the customer's phone to the clipboard.
        assertEquals(customer, clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap("开单")
        val billing = start(details)
        // The billing screen opens filled with the booking's service and customer.
        until { billing.shows("面部护理 60分钟") && billing.shows("用户8000") }
    }

    @Test
    fun aPendingBookingIsRefusedWithAReason() {
        val details = details()
        tap("拒绝预约")
        tap("确定")
        // An empty reason is refused with a toast and the dialog stays open, so its field can
        // still be found.
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast())
        field("请输入拒绝原因").setText("技师休假")
        tap("确定")
        until { details.shows("已取消") && !details.shows("拒绝预约") }
        // The reason typed in the dialog is saved on the booking.
        assertEquals("技师休假", server.booking(booking)!!.get("refuseReason").asString)
    }

    /** Books 面部护理 90分钟 with [tech] on 新增预约 for [member], picked from the member list; comes back to the list. */
    private fun reserve(list: Activity, member: String, tech: String) {
        tap("新增预约")
        val reserve = start(list)
        field("请选择会员").performClick()
        val pick = shadowOf(reserve).nextStartedActivityForResult
        val picker = open(pick.intent)
        until { picker.shows(member) }
        tap(member)
        // Hands the picker's own result back, so the member chosen in its list is used.
        shadowOf(reserve).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        field("请选择服务项目").performClick()
        pickProject(reserve, "美容", "面部护理", "90分钟", "¥168.00")
        field("请选择预约时间").performClick()
        until { shows("请选择到店时间") }
        // Looks in the top window first, where the time dialog is.
        val dates = Launcher.windows().reversed().firstNotNullOf { it.findViewById<WheelView>(R.id.dates) }
        // Treats the wheel as five rows high. A touch at 3.5 rows lands in the middle of the
        // fourth row, one below the centre row at 2.5.
        val row = dates.height / 5f
        // A down and an up at the same point with no time between them make a tap, not a drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dates.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, dates.width / 2f, row * 3.5f, 0))
        }
        tap("完成")
        tap("选择服务人员")
        choose(tech)
        field("请输入联系电话").text = customer
        tap("提交预约")
        until { shows("预约成功") }
        tap("我知道了")
        // Destroys and forgets every screen this reservation built, so the second reservation
        // starts from the list alone.
        for (screen in screens.keys.filter { it != list }) screens.remove(screen)!!.pause().stop().destroy()
        // The list resumes as it would after the user closes the screens above it.
        back(list)
    }

    @Test
    fun newReservationsForTwoMembersAreSavedAndShowTheMembersNames() {
        val zhang = server.addMember(store, "张三", "13800000001", "", 1, 2)
        server.addMember(store, "李四", "13800000002", "", 1, 2)
        val list = menu("预约管理")
        reserve(list, "张三", "用户7002")
        reserve(list, "李四", "用户7001")

        // Relies on the first new reservation getting the id after setup's booking.
        val saved = server.booking(booking + 1)!!
        // 张三's booking was made with 用户7002, which is [other].
        assertEquals(other, saved.get("employeeId").asLong)
        assertEquals(zhang, saved.get("memberId").asLong)
        until { list.shows("张三") }
        // The list's last row (the second booking) shows once scrolled to.
        until { list.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 10_000); list.shows("李四") }
        tap("李四")
        val details = start(list)
        until { details.shows("李四") }
    }

    @Test
    fun aReservationWithoutItsMemberIsRefused() {
        val list = menu("预约管理")
        tap("新增预约")
        val reserve = start(list)
        tap("提交预约")
        // Submitting an empty form names the first missing field, the member.
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast())
        field("请选择会员").performClick()
        pickMember(reserve)
        tap("提交预约")
        // With the member given, the missing project is named next.
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast())
        // Lets queued work and a second of the clock run, so that any request the submit made
        // would have reached the server before the check.
        until { true }
        assertNull(server.booking(booking + 1))
        assertFalse(reserve.isFinishing)
    }

    @Test
    fun anOrderIsBilledForAMemberWithItsProjectTechnicianAndSalesperson() {
        // A real member id, so the saved order can be checked against it.
        val member = server.addMember(store, "用户8000", customer, "", 1, 2)
        val billing = menu("开单")
        tap("选择会员")
        pickMember(billing, member)
        until { billing.shows("用户8000") }
        tap("+ 添加项目")
        pickProject(billing, "美容", "面部护理", "90分钟", "¥168.00")
        until { billing.shows("面部护理 90分钟") }
        field("选择技师").performClick()
        choose("用户7001")
        field("选择销售").performClick()
        choose("用户7002")
        // A manual price change takes "." as the start of an amount; cancelled, it changes nothing.
        field("选择权益").performClick()
        until { shows("手动改价") }
        tap("手动改价")
        // Typing "." first makes the field take a lone "." before the full amount.
        field("请输入金额").run { requestFocus(); setText("."); setText("8.5") }
        assertTrue(shows("改后金额"))
        tap("取消")
        tap("确认开单")
        until { ShadowToast.getTextOfLatestToast() == "保存成功" }

        val order = server.serviceOrders(store).single()
        assertEquals(member, order.get("memberId").asLong)
        // The 90分钟 price stands, because the manual price change was cancelled.
        assertEquals(16800, order.get("price").asInt)
        val item = order.getAsJsonArray("orderItem")[0].asJsonObject
        assertEquals(tech, item.get("techId").asLong)
        // The technician and the salesperson are saved on the item as separate employees.
        assertEquals(other, item.get("saleId").asLong)
    }

    @Test
    fun theTakeListShowsTheStoresOrdersByTechnicianAndARowOpensItsBillingToEditIt() {
        server.addServiceOrder(service, tech, customer)
        val take = menu("提货订单")
        // The order for the 60分钟 sku shows its price of 12800 as ¥128.00.
        until { take.shows("用户8000") && take.shows("实收：¥128.00") }
        tap("全部技师")
        until { shows("用户7002") }
        tap("用户7002")
        // 用户7002 has no orders, so the customer's row goes.
        until { !take.shows("用户8000") }
        tap("全部技师")
        until { shows("用户7001") }
        tap("用户7001")
        until { take.shows("用户8000") }

        // Tapping the customer's phone opens the order's billing screen.
        tap("13800138000")
        val billing = start(take)
        // The billing screen comes back with the saved project and technician.
        until { billing.shows("面部护理 60分钟") && billing.shows("用户7001") }
        field("选择销售").performClick()
        choose("用户7002")
        tap("确认开单")
        until { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // single() shows that the edit changed the existing order rather than adding a new one.
        val item = server.serviceOrders(store).single().getAsJsonArray("orderItem")[0].asJsonObject
        assertEquals(other, item.get("saleId").asLong)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrdersCollectionShowsThePaymentCodeAndItsItems() {
        server.addServiceOrder(service, tech, customer)
        val number = server.serviceOrders(store).single().get("orderNumber").asString
        val take = menu("提货订单")
        until { take.shows("实收：¥128.00") }
        tap("实收：¥128.00")
        val collection = start(take)
        until { collection.shows("面部护理 60分钟") }
        val code = (collection.findViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap
        // Reads the pixels as ARGB ints, the form RGBLuminanceSource takes.
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // Read as the pure code it is: the finder search misreads about one in six of these URLs.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The text must be the store's payment page for this order number. A dev segment in the
        // path is allowed.
        assertTrue(text, text.matches(Regex("https://app\\.example/(dev/)?h5_mall/paymentBusiness/$store\\?orderNumber=$number")))
        // Showing the code leaves the order's status at 0.
        assertEquals(0, server.serviceOrders(store).single().get("orderStatus").asInt)
    }
}
