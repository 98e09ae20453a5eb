package cn.gallevio.lsk.store

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.organization.module.StoreMainActivity
import com.alibaba.android.arouter.launcher.ARouter
import cn.gallevio.lsk.organization.ui.employee.EditEmployeeActivity
import cn.gallevio.lsk.organization.ui.employee.EmployeeActivity
import cn.gallevio.lsk.organization.ui.work.WorkActivity
import com.dorriza.base.ui.fragments.PageFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StaffTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private var store = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        store = server.addOrganization(phone, "一号店", 5)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.close()

    private fun Activity.views(): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return views
    }

    private fun Activity.shows(text: String) = views().any { it is TextView && it.text.toString().contains(text) }

    private fun Activity.input(hint: String) = views().filterIsInstance<EditText>().single { it.hint?.toString() == hint }

    /** The value of a form row: the view beside the row's label. */
    private fun Activity.rowValue(label: String): View =
        (views().single { it is TextView && it.text.toString() == label }.parent as ViewGroup).getChildAt(1)

    /** Opens the store home, taps one of its menus and starts the screen it opens. */
    private fun open(menu: String): Activity {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { home.shows("员工管理") }
        if (!home.shows(menu)) {
            // The zones are the last menus: the user scrolls down to them.
            val menus = home.findViewById<RecyclerView>(home.resources.getIdentifier("content", "id", home.packageName))
            menus.scrollToPosition(menus.adapter!!.itemCount - 1)
            idleUntil { home.shows(menu) }
        }
        clickText(menu)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return start(shadowOf(home).nextStartedActivity)
    }

    /** A second passes, as while the user reads the screen (a list's refresh ends after a while). */
    private fun aMoment() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /** Like idleUntil, with the clock running (pull-to-refresh ends a refresh after a while). */
    private fun whileTimePasses(done: () -> Boolean) =
        idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() }

    /** Taps the view of this screen that shows exactly this text (a tap lands on the nearest clickable view). */
    private fun Activity.tap(text: String) {
        var view = views().first { it is TextView && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        tap(view)
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun anEmployeeAddedWithHisPictureJoinsTheStoresList() {
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = open("员工管理")
        idleUntil { list.shows("用户9000") }
        clickText("新增")
        val add = shadowOf(list).nextStartedActivityForResult
        val edit = start(add.intent) as EditEmployeeActivity

        clickText("头像")
        val picture = qrPicture(app, "李娜")
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        edit.input("请输入姓名").setText("李娜")
        edit.input("请输入手机号").setText("13700137000")
        edit.input("请输入工号").setText("A001")
        tap(edit.rowValue("*性别"))
        clickText("女")
        clickText("确定")
        tap(edit.rowValue("*职位"))
        idleUntil { Launcher.windows().size > 2 && shows("技师") }
        clickText("技师")
        clickText("确定")
        clickText("保存")

        idleUntil { server.employees(store).size == 2 }
        val added = server.employees(store)[1]
        assertEquals("李娜", added.get("name").asString)
        assertEquals("技师", added.get("title").asString)
        assertEquals(2, added.get("gender").asInt)
        assertArrayEquals(picture.readBytes(), server.objectAt(added.get("avatar").asString))
        edit.onBackPressed()
        whileTimePasses { (list as EmployeeActivity).supportFragmentManager.fragments.filterIsInstance<PageFragment<*>>().single().isIdle() }
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null)
        whileTimePasses { list.shows("李娜") }
    }

    private fun shows(text: String) = Launcher.windows().any { window -> ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    @Test
    fun anEmployeeWithoutAPictureIsRefused() {
        val list = open("员工管理")
        clickText("新增")
        val edit = start(shadowOf(list).nextStartedActivityForResult.intent)
        edit.input("请输入姓名").setText("李娜")
        edit.input("请输入手机号").setText("13700137000")
        val requests = server.requestCount()
        clickText("保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "头像不能为空" }
        assertEquals(requests, server.requestCount())
        assertEquals(1, server.employees(store).size)
    }

    @Test
    fun theSchedulingShowsTheEmployeesWeek() {
        server.addScheduling(phone, store, 1, "09:00", "12:00", "13:00", "18:00")
        server.addScheduling(phone, store, 2, null, null, null, null)
        val scheduling = open("员工排班")
        idleUntil { scheduling.shows("周一") }
        assertTrue(scheduling.shows("09:00"))
        assertTrue(scheduling.shows("周二"))
    }

    @Test
    fun theZonesShowTheirGoods() {
        server.addGoods(3, "理疗仪", 19900)
        server.addGoods(10, "赋能礼包", 9900)
        val purchase = open("采购专区")
        idleUntil { purchase.shows("理疗仪") }
        assertTrue(purchase.shows("¥199.00"))
        assertFalse(purchase.shows("赋能礼包"))
        val enabling = open("启用专区")
        idleUntil { enabling.shows("赋能礼包") }
        assertFalse(enabling.shows("理疗仪"))
    }

    @Test
    fun aWorkIsAddedWithItsCoverAndEdited() {
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val works = open("作品管理")
        clickText("新增")
        val add = shadowOf(works).nextStartedActivityForResult
        val edit = start(add.intent)
        edit.input("请输入作品名称").setText("新娘妆")
        edit.input("请输入作品描述").setText("清透底妆")
        clickText("添加封面")
        val cover = qrPicture(app, "新娘妆")
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cover)))
        clickText("确认发布")
        idleUntil { edit.isFinishing }
        assertArrayEquals(cover.readBytes(), server.objectAt(server.works(store).single().get("cover").asString))

        whileTimePasses { (works as WorkActivity).supportFragmentManager.fragments.filterIsInstance<PageFragment<*>>().single().isIdle() }
        shadowOf(works).receiveResult(add.intent, shadowOf(edit).resultCode, null)
        whileTimePasses { works.shows("新娘妆") }
        clickText("新娘妆")
        val change = shadowOf(works).nextStartedActivityForResult
        val again = start(change.intent)
        again.input("请输入作品名称").setText("新娘跟妆")
        clickText("确定修改")
        idleUntil { again.isFinishing }
        assertEquals("新娘跟妆", server.works(store).single().get("name").asString)
    }

    @Test
    fun theTeamShowsTheInvitedUsersWithTheirStores() {
        server.addUser("13800138000", "team123", "TEAM01", phone)
        server.addOrganization("13800138000", "二号店", 5)
        val team = open("团队管理")
        whileTimePasses { team.shows("用户8000") }
        val member = team.views().single { it is TextView && it.text.toString() == "用户8000" }.parent as ViewGroup
        val stores = member.findViewById<TextView>(team.resources.getIdentifier("team_type_two", "id", team.packageName))
        assertEquals("1", ((stores.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun bindingsAreListedByTypeAndOneIsUnbound() {
        server.addRelation(store, 10, "王女士", "13600136000")
        server.addRelation(store, 5, "三号店", "13500135000")
        val bind = open("会员绑定")
        whileTimePasses { bind.shows("三号店") }
        assertFalse(bind.shows("王女士"))
        aMoment()
        bind.tap("用户")
        whileTimePasses { bind.shows("王女士") }
        assertFalse(bind.shows("三号店"))
        clickText("解除绑定")
        clickText("确定解绑")
        whileTimePasses { !bind.shows("王女士") }
        assertEquals(listOf("三号店"), server.relations(store).map { it.get("name").asString })
    }

    @Test
    fun companyAttestationSendsTheLicenceAndWaitsForReview() {
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val attest = open("企业认证")
        idleUntil { attest.shows("提交认证") }
        attest.input("请输入联系人").setText("张三")
        attest.input("请输入账号").setText("一号美业有限公司")
        attest.tap("上传营业执照")
        val licence = qrPicture(app, "营业执照")
        shadowOf(attest).receiveResult(shadowOf(attest).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(licence)))
        attest.tap("提交认证")
        idleUntil { attest.shows("认证中") }
        val sent = server.enterprise(phone)!!
        assertEquals("一号美业有限公司", sent.get("companyName").asString)
        assertEquals(0, sent.get("verifyStatus").asInt)
        assertArrayEquals(licence.readBytes(), server.objectAt(sent.get("businessLicense").asString))
    }

    @Test
    fun perfectInfoSavesTheEmployeesOwnData() {
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { home.shows("员工管理") }
        ARouter.getInstance().build("/organization/perfect").navigation(home)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val perfect = start(shadowOf(home).nextStartedActivity)
        idleUntil { perfect.input("请输入姓名").text.toString() == "用户9000" }
        perfect.input("请输入姓名").setText("王店长")
        perfect.tap("*头像")
        val avatar = qrPicture(app, "王店长")
        shadowOf(perfect).receiveResult(shadowOf(perfect).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(avatar)))
        perfect.tap("*性别")
        clickText("男")
        clickText("确定")
        perfect.tap("提交")
        idleUntil { perfect.isFinishing }
        assertEquals("完善成功", ShadowToast.getTextOfLatestToast())
        val saved = server.employees(store).single()
        assertEquals("王店长", saved.get("name").asString)
        assertEquals(1, saved.get("gender").asInt)
        assertArrayEquals(avatar.readBytes(), server.objectAt(saved.get("avatar").asString))
    }
}
