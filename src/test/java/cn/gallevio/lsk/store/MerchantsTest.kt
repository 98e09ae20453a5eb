/*
 * Drives the merchants module's home under Robolectric against a local BackendServer: the server's
 * menus, switching between two stores, verifying scanned order codes, the statistics tabs,
 * re-login to the store home, and the organization service reached through ARouter. startServer
 * adds one user owning two stores, one order of 12800 on the first, then logs in. homeTab builds
 * MainActivity and waits until its home fragment shows both the first store and the server's
 * menus, so tests start from a loaded home. scan() fakes the whole scanner round trip with a
 * picture of a code and hands the scanner's result to the main screen.
 */
package cn.gallevio.lsk.store

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.senior.R as LoginR
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import cn.gallevio.lsk.organization.module.StoreMainActivity
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestActivity
import cn.gallevio.lsk.organization.ui.main.home.HomeFragment
import cn.gallevio.lsk.store.ui.MainActivity
import cn.gallevio.lsk.weblib.WebActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.route.organization.OrganizationExService
import com.google.zxing.activity.CaptureActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MerchantsTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    /**
     * Store ids set in startServer, compared with the home's current session target.
     */
    private var first = 0L
    private var second = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        first = server.addOrganization(phone, "一号店", 5)
        second = server.addOrganization(phone, "二号店", 5)
        // 12800 is shown on the income tab as "¥128.00".
        server.addOrder(first, "LSK202012220001", 12800)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /** The main screen with its first tab, the merchants home, once it shows the first store and the server's menus. */
    private fun homeTab(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.shows("一号店") && main.shows("员工管理") }
        // single() fails unless exactly one HomeFragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun Activity.shows(text: String) =
        Launcher.windows().any { window -> ArrayList<android.view.View>().also { window.findViewsWithText(it, text, 1) }.isNotEmpty() }

    @Test
    fun theHomeTabShowsTheServersMenusEachOpeningItsScreen() {
        val (main, _) = homeTab()
        val screens = listOf("会员管理", "预约管理", "开单", "提货订单", "作品管理", "员工排班", "员工管理", "邀请会员", "会员绑定",
            "企业认证", "团队管理", "采购专区", "启用专区").map { menu ->
            clickText(menu)
            idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            shadowOf(main).nextStartedActivity.component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("MemberActivity", "AppointmentActivity", "BillingActivity", "TakeServiceOrderActivity", "WorkActivity",
            "SchedulingActivity", "EmployeeActivity", "InviteActivity", "BindActivity", "CompanyAttestActivity", "TeamActivity",
            "ZoneDetailsActivity", "ZoneDetailsActivity"), screens)
    }

    @Test
    fun theEnterpriseBannerLeavesTheStoreNameToATouch() {
        val (main, home) = homeTab()
        val banner = main.view("您的企业尚未认证，点击前往认证")
        idleUntil { banner.isShown }
        // Touching the store name opens a picker listing the user's other stores.
        touch(main.view("一号店"))
        idleUntil { main.shows("二号店") }
        clickText("二号店")
        // The switch counts only once the home's session targets the second store.
        idleUntil { home.homeModel.session.value?.targetId == second }
        // The banner still opens enterprise attestation after the switch.
        touch(banner)
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(CompanyAttestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun Activity.view(text: String) =
        ArrayList<android.view.View>().also { window.decorView.findViewsWithText(it, text, 1) }.first()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedStoreBecomesTheServersStoreForVerifyingAndTheWallet() {
        // A 5000 order on the second store, verified below while that store is picked.
        server.addOrder(second, "LSK202012220002", 5000)
        val (main, home) = homeTab()
        clickText("一号店")
        clickText("二号店")
        idleUntil { home.homeModel.session.value?.targetId == second }

        scan(main, "LSK202012220002")
        idleUntil { main.shows("核销成功") }
        val service = ARouter.getInstance().build("/organization/service").navigation() as OrganizationExService
        var wallet: String? = null
        service.getWallet().observeForever { wallet = it }
        idleUntil { wallet != null }
        // 5000 becomes "50.00", so the verified order was credited to the second store's wallet.
        assertEquals("50.00", wallet)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScannedOrderCodeIsVerifiedOnceAndOpensTheOrder() {
        val (main, _) = homeTab()
        scan(main, "LSK202012220001")
        idleUntil { main.shows("核销成功") }
        assertTrue(main.shows("您的订单尾号0001已经核销成功"))
        // The server marks the order as verified by setting verifyTime.
        assertTrue(server.order("LSK202012220001")!!.has("verifyTime"))

        clickText("查看订单")
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The order is opened in a web page whose extras carry the order's server id.
        assertTrue(web.extras.toString().contains("product/detail/" + server.order("LSK202012220001")!!.get("id").asLong))

        scan(main, "LSK202012220001")
        // A second scan of the same code is refused with a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "该订单已核销" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCodeTheServerDoesNotHoldIsNotVerified() {
        val (main, _) = homeTab()
        scan(main, "LSK000000009999")
        // A code the server does not hold is refused with the server's message.
        idleUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        assertFalse(main.shows("核销成功"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStatisticsTabsCountTheStoresOrdersAndCosts() {
        // A cost of 3000 on the first store.
        server.addCost(first, 3000)
        val (main, home) = homeTab()
        scan(main, "LSK202012220001")
        idleUntil { main.shows("核销成功") }
        tapTab(home, 1)
        // 12800 shows as "¥128.00", and 12800 less the 3000 cost as "¥98.00".
        idleUntil { main.shows("¥128.00") && main.shows("¥98.00") }
        tapTab(home, 2)
        // The cost tab shows the 3000 cost as "30.00".
        idleUntil { main.shows("30.00") }
    }

    @Test
    fun anIncomePageThatCannotLoadStaysEmpty() {
        val (main, home) = homeTab()
        // Closing the server before the tab is tapped makes the tab's page load fail.
        server.closeWhenQuiet()
        tapTab(home, 1)
        server.quiet()
        // No amount shows when the page could not load.
        assertFalse(main.shows("¥"))
    }

    /** Taps a statistics tab; the pager scrolls to its page on the test clock. */
    private fun tapTab(home: HomeFragment, index: Int) {
        home.binding.tabLayout.getTabAt(index)!!.view.performClick()
        // One second on the test clock lets the pager finish scrolling to the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps scan, picks a picture of this code in the scanner and hands the scanner's result back. */
    private fun scan(main: MainActivity, code: String) {
        // Granted so tapping scan opens the scanner rather than asking for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        clickText("扫码核销")
        val scan = shadowOf(main).nextStartedActivityForResult
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, scan.intent).setup().get()
        // The scanner starts a picture picker for a result as soon as it is set up.
        val pick = shadowOf(capture).nextStartedActivityForResult
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qrPicture(app, code))))
        idleUntil { capture.isFinishing }
        // The scanner reports a decoded code with RESULT_CODE_QR_SCAN rather than RESULT_OK.
        assertEquals(CaptureActivity.RESULT_CODE_QR_SCAN, shadowOf(capture).resultCode)
        // The scanner's result is handed to the main screen, which then verifies the code with the
        // server.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    @Test
    fun loggingInAgainOpensTheStoreHome() {
        // Logging in again after the settings' logout, whose redirect is the store home.
        val relogin = Intent(app, LoginActivity::class.java).putExtra("login_redirect", Redirect("/merchants/store"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, relogin).setup().get()
        login.findViewById<EditText>(LoginR.id.phoneNumber).setText(phone)
        login.findViewById<TextView>(LoginR.id.passwordLogin).performClick()
        login.findViewById<EditText>(LoginR.id.code).setText("store123")
        login.findViewById<TextView>(LoginR.id.loginWithPhone).performClick()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        // The redirect makes login open StoreMainActivity rather than MainActivity.
        assertEquals(StoreMainActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(StoreMainActivity::class.java, next).setup().get()
        // Both menus come from the server, so this waits until the home has loaded.
        idleUntil { activity.shows("员工管理") && activity.shows("收入统计") }
        assertTrue(activity.shows("一号店"))
    }

    @Test
    fun theOrganizationServiceGivesTheChosenStoreItsEmployeeAndWallet() {
        val activity = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { activity.shows("员工管理") }
        val service = ARouter.getInstance().build("/organization/service").navigation() as OrganizationExService

        var info: Bundle? = null
        service.getOrganizationInfo().observeForever { info = it }
        idleUntil { info != null }
        assertEquals("一号店", info!!.getString("name"))
        // The asserted 5 is the type the first store was added with.
        assertEquals(5, info!!.getInt("targetType"))

        var employee: Bundle? = null
        service.getEmployeeInfo().observeForever { employee = it }
        idleUntil { employee != null }
        // addUser gave no name, and this one ends in the phone's last four digits.
        assertEquals("用户9000", employee!!.getString("name"))

        var wallet: String? = null
        service.getWallet().observeForever { wallet = it }
        idleUntil { wallet != null }
        // Nothing has been verified in this test, so the wallet is zero.
        assertEquals("0.00", wallet)
    }
}
