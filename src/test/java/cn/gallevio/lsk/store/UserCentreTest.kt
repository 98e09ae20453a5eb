/*
 * Tests the mine tab of MainActivity against a BackendServer started for each test, with a
 * logged-in store owner and a store the server holds. mineTab() logs in, waits until the home tab
 * has a session store and the mine tab shows the store's name; open() then taps an entry and takes
 * the intent it started. Other tests switch stores on the home tab, log in as an employee or as a
 * user with no store, walk an L-coin top-up through the H5 pay page, and read the user service
 * ARouter provides. Each server is closed only once its requests have settled.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestActivity
import cn.gallevio.lsk.organization.ui.main.bind.BindActivity
import cn.gallevio.lsk.organization.ui.main.invite.InviteActivity
import cn.gallevio.lsk.organization.ui.main.home.HomeFragment
import cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoActivity
import cn.gallevio.lsk.store.ui.MainActivity
import cn.gallevio.lsk.store.ui.setting.SettingActivity
import cn.gallevio.lsk.weblib.WebActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.route.user.UserService
import com.ralterel.user.integral.MyIntegralActivity
import com.ralterel.user.pay.WebPayActivity
import com.ralterel.user.ui.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCentreTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Made fresh for each test in startServer and closed in stopServer.
     */
    private lateinit var server: BackendServer
    /**
     * Id of the first store, compared with the session's targetId after switching stores.
     */
    private var store = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        store = server.addOrganization(phone, "一号店", 5)
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case, so this
     * is a containment check over each window Launcher.windows() gives.
     */
    private fun shows(text: String) =
        Launcher.windows().any { window -> ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** The main screen on its mine tab, once the tab shows the user's store. */
    private fun mineTab(user: String = phone): MainActivity {
        // logIn also consumes the screen login starts, so intents read later from main are main's
        // own.
        logIn(user, "store123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab keeps the store it picked once the server has made it the session's.
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.homeModel.session.value != null } }
        clickText("我的")
        // idleUntil sleeps between idles because server answers come on other threads and are
        // posted back.
        idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } && shows("一号店") }
        return main
    }

    /** Taps [text] and gives the screen it starts. */
    private fun open(main: Activity, text: String): Intent {
        clickText(text)
        // peek leaves the intent in place while waiting; the next line removes it so the following
        // open() sees only its own.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theMineTabOpensEachOfItsEntries() {
        val main = mineTab()
        assertEquals(SettingActivity::class.java.name, open(main, "设置").component!!.className)
        assertEquals(MyIntegralActivity::class.java.name, open(main, "我的L币").component!!.className)
        assertEquals(CompanyAttestActivity::class.java.name, open(main, "企业认证").component!!.className)
        open(main, "邀请会员").let {
            assertEquals(InviteActivity::class.java.name, it.component!!.className)
            assertEquals("邀请会员", it.getStringExtra("title"))
        }
        open(main, "我的会员").let {
            assertEquals(BindActivity::class.java.name, it.component!!.className)
            // The default -1 keeps a missing extra from passing as 0.
            assertEquals(0, it.getIntExtra("type", -1))
        }
        open(main, "机构账单").let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertTrue(it.extras.toString().contains("MyAccount?type=1"))
        }
        assertTrue(open(main, "我的钱包").extras.toString().contains("walletIndex"))
    }

    @Test
    fun theMineTabFollowsTheStorePickedOnTheHomeTab() {
        val second = server.addOrganization(phone, "二号店", 5)
        // 3000 is expected to show as -30.00 in the wallet below, so a cost is in hundredths and
        // counts against the balance.
        server.addCost(second, 3000)
        val main = mineTab()
        idleUntil { wallet("0.00") }
        for ((from, to) in listOf(Pair("一号店", "二号店"), Pair("二号店", "一号店"))) {
            clickText("首页")
            clickText(from)
            clickText(to)
            // Waits until the session's target is the id of the store just picked before going
            // back to the mine tab.
            idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.homeModel.session.value?.targetId == if (to == "一号店") store else second } }
            clickText("我的")
            // Both names are checked so a stale store name left on the tab fails the wait.
            idleUntil { shows(to) && !shows(from) && wallet(if (to == "一号店") "0.00" else "-30.00") }
        }
    }

    /** Whether the mine tab shows the store's wallet as this. */
    private fun wallet(money: String) = Launcher.windows().any { it.shows(money) }

    @Test
    fun anEmployeeOpensTheirInfoAndItsPages() {
        val employee = "13900139001"
        server.addUser(employee, "store123", "STORE02")
        server.addEmployee(store, employee)
        val main = mineTab(employee)
        assertEquals(PerfectInfoActivity::class.java.name, open(main, "员工信息").component!!.className)
        assertTrue(open(main, "完善资料").extras.toString().contains("perfectInfo"))
    }

    @Test
    fun aUserInNoStoreSeesTheMineTabsEntriesAndAnEmptyOrganizationList() {
        server.addUser("13900139002", "store123", "STORE02")
        val uncaught = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions sent to the test thread's handler are collected instead of ending the run;
        // the list must be empty at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            logIn("13900139002", "store123")
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            val main = screen.get()
            clickText("我的")
            val entries = listOf("钱包管理", "邀请机构", "绑定组织", "完善资料", "企业认证", "我的L币", "设置")
            // The tab's employee name is set (empty) once the employee info has answered.
            idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.mineModel().name.get() != null } && entries.all { shows(it) } }
            // Its organizations are a page the server refuses: the list shows empty
            val bind = open(main, "绑定组织")
            // The main screen is paused and stopped, as when the organizations screen covers it.
            screen.pause().stop()
            val organizations = Robolectric.buildActivity(BindActivity::class.java, bind).setup().get()
            idleUntil { organizations.window.decorView.shows("暂无数据") }
        } finally {
            // The earlier handler is put back even if a wait times out.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** My L coins as the mine tab opens them, once they show the total. */
    private fun myIntegral(total: String): Pair<ActivityController<MyIntegralActivity>, MyIntegralActivity> {
        val intent = open(mineTab(), "我的L币")
        val controller = Robolectric.buildActivity(MyIntegralActivity::class.java, intent).setup()
        idleUntil { shows(total) }
        return controller to controller.get()
    }

    @Test
    fun myIntegralShowsTheTotalAndItsStatements() {
        server.addIntegral(phone, 120, "新用户奖励")
        server.addIntegral(phone, -20, "直播打赏")
        // 120 and -20 sum to 100, the total the screen must show.
        myIntegral("¥100")
        idleUntil { shows("直播打赏") }
        assertTrue(shows("新用户奖励") && shows("+120") && shows("-20"))
    }

    @Test
    fun aTopUpGoesToTheH5PayPageAndTheServerReportsItUnpaid() {
        val (controller, integral) = myIntegral("¥0")
        clickText("充值")
        idleUntil { shows("60 L币") }
        clickText("60 L币")
        idleUntil { shows("购买60 L币") }
        clickText("微信支付")
        clickText("立即支付")
        // The pay screen is started for a result, so the wait peeks the started-for-result list.
        idleUntil { shadowOf(integral).peekNextStartedActivityForResult()?.intent?.component?.className == WebPayActivity::class.java.name }
        val pay = shadowOf(integral).nextStartedActivityForResult

        // The H5 page of the order hands over to WeChat; nothing there pays.
        val page = Robolectric.buildActivity(WebPayActivity::class.java, pay.intent).setup().get()
        // The !! fails if the pay screen holds no WebView.
        val view = findWebView(page.window.decorView)!!
        val web = shadowOf(view)
        assertEquals(pay.intent.getStringExtra("url"), web.lastLoadedUrl)
        // Hands the client a weixin URL carrying the loaded page's tradeNo, as the H5 page would;
        // the screen must then finish.
        web.webViewClient.shouldOverrideUrlLoading(view, "weixin://wap/pay?tradeNo=" + web.lastLoadedUrl.substringAfter("tradeNo="))
        assertTrue(page.isFinishing)

        // Delivers the pay screen's result code and intent to the L-coin screen, as Android does
        // when the pay screen closes.
        shadowOf(integral).receiveResult(pay.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Pausing and resuming runs the screen's resume work again, after which it must report the
        // order unpaid and keep the balance.
        controller.pause().resume()
        idleUntil { shows("支付失败") }
        assertTrue(shows("¥0"))
    }

    /**
     * Depth-first search that returns the first WebView under view, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theUserServiceAnswersFromTheServer() {
        logIn(phone, "store123")
        server.setEnterpriseAuth(phone, "示例科技有限公司", "张三", 1)
        val service = ARouter.getInstance().build("/user/service").navigation() as UserService

        var user: Bundle? = null
        // observeForever needs no lifecycle owner; the value arrives through the main looper
        // during idleUntil.
        service.getUserInfo().observeForever { user = it }
        idleUntil { user != null }
        assertEquals("用户9000", user!!.getString("name"))
        assertEquals(phone, user!!.getString("phone"))
        // getSelf must give the same id as the user the service loaded.
        assertEquals(user!!.getLong("id"), service.getSelf()!!.getLong("id"))

        var enterprise: String? = null
        service.getEnterPrise().observeForever { enterprise = it }
        idleUntil { enterprise != null }
        assertTrue(enterprise!!.contains("示例科技有限公司"))
    }
}
