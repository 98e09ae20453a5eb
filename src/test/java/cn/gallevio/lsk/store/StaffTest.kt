/*
 * Drives each screen behind the store home's menus against a backend server seeded with one
 * logged-in user and one store. It covers adding and editing employees and works, the weekly
 * schedule, the goods of two zones, the team and the member bindings. It also covers the invite QR
 * codes, company attestation and the route to the perfect-info screen. Most tests build the store
 * home, tap a menu and start the screen that menu launched, using that screen's own intent. They
 * then drive its widgets through the view-tree helpers and check the server's stored records.
 * Background work ends only when the main looper idles or the clock advances, so steps are
 * separated by tap, idleUntil, whileTimePasses or aMoment. Pictures go through the media store
 * provider defined in SettingsTest.
 */
package cn.gallevio.lsk.store

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.organization.module.StoreMainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.ui.fragments.PageFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Employees, scheduling, zones, works, team, bindings, invite, company attestation and
 * perfect info, each from the store home's menu (or its route) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StaffTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    /**
     * Id of the store created for the user in startServer; the assertions read employees, works
     * and relations by it.
     */
    private var store = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        // The organization is created before logIn, so the session already sees its store.
        store = server.addOrganization(phone, "一号店", 5)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /** Opens the store home, taps one of its menus and starts the screen it opens. */
    private fun open(menu: String): Activity {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        // The employees menu is waited for as a sign that the menus have loaded.
        idleUntil { home.shows("员工管理") }
        if (!home.shows(menu)) {
            // The zones are the last menus: the user scrolls down to them.
            val menus = home.byId<RecyclerView>("content")
            // Scrolling to the last item brings the lower menus into the laid-out views, so shows
            // and the tap can find them.
            menus.scrollToPosition(menus.adapter!!.itemCount - 1)
            idleUntil { home.shows(menu) }
        }
        clickText(menu)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        // The launched screen is built here from its own intent, so extras set by the home screen
        // reach it.
        return start(shadowOf(home).nextStartedActivity)
    }

    private fun start(intent: Intent): Activity {
        // Builds any screen from the class named in the intent; the cast is unchecked because the
        // class comes from a string.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.views(): List<View> {
        // Walks the tree depth first from the decor view and keeps every view, parents before
        // children, visible or not.
        val views = ArrayList<View>()
        fun walk(view: View) {
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return views
    }

    /**
     * Matches when the text contains the string, so "09:00" also matches a longer time range.
     */
    private fun Activity.shows(text: String) = views().any { it is TextView && it.text.toString().contains(text) }

    /**
     * Resolves the id by its resource name at runtime, from this screen's package.
     */
    private fun <T : View> Activity.byId(name: String): T = findViewById(resources.getIdentifier(name, "id", packageName))

    /**
     * single throws unless exactly one EditText has this hint, so ambiguous forms fail at once.
     */
    private fun Activity.input(hint: String) = views().filterIsInstance<EditText>().single { it.hint?.toString() == hint }

    /** The value of a form row: the view beside the row's label. */
    private fun Activity.rowValue(label: String): View =
        (views().single { it is TextView && it.text.toString() == label }.parent as ViewGroup).getChildAt(1)

    /** Taps the view of this screen that shows exactly this text (a tap lands on the nearest clickable view). */
    private fun Activity.tap(text: String) {
        // Only an exact text match is taken here, unlike shows.
        var view = views().first { it is TextView && it.text.toString() == text }
        // Climbs to the nearest clickable ancestor, since row labels are often plain text inside a
        // clickable row.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        tap(view)
    }

    private fun tap(view: View) {
        view.performClick()
        // Idling the main looper after the click lets dialogs, pickers and started work run before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks an option in the window on top (a picker or a dialog) and confirms it. */
    private fun pick(option: String) {
        // Taps the option first and then the confirm button, in that order, in whatever window is
        // then on top.
        for (text in listOf(option, "确定")) {
            // Searches windows from the last one, so a picker or dialog above the screen is
            // searched before the screen itself; firstNotNullOf throws if no window has the text.
            var view = Launcher.windows().reversed().firstNotNullOf { window ->
                ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
            }
            // Climbs to an ancestor with a click listener rather than one that is merely
            // clickable, since picker options may carry only a listener.
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            tap(view)
        }
    }

    /** The device's media store and the permissions the picture pickers ask for. */
    private fun picturesCanBePicked() {
        // Reuses the provider from SettingsTest so picked files can be inserted into and read from
        // the media store.
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        // Grants these up front so the pickers skip their permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Picks a picture in the picker this screen opened; gives the picture. */
    private fun Activity.picks(name: String) = qrPicture(app, name).also { picture ->
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** A second passes, as while the user reads the screen (a list's refresh ends after a while). */
    private fun aMoment() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Like idleUntil, with the clock running (pull-to-refresh ends a refresh after a while). */
    private fun whileTimePasses(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The screen's list has ended its refresh (a new one can start). */
    private fun Activity.listIdle() = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PageFragment<*>>().single().isIdle()

    /** The text of the QR code the invite screen shows. */
    private fun qrCode(invite: Activity): String {
        // Reads the bitmap the invite screen set on its ImageView, the only test that calls this
        // runs in native graphics mode, so the bitmap holds drawn pixels.
        val image = invite.byId<ImageView>("qrCode")
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val picture = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // PURE_BARCODE lets the reader decode an image that holds only the code, without hunting
        // for finder patterns in a larger picture.
        return QRCodeReader().decode(picture, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun anEmployeeIsAddedWithPictureRoleAndSuperiorThenEdited() {
        picturesCanBePicked()
        // The list already holds the store's owner, which is why the count below starts at 1.
        val list = open("员工管理")
        idleUntil { list.shows("用户9000") }
        clickText("新增")
        // Kept so the list can later be given this request's result.
        val add = shadowOf(list).nextStartedActivityForResult
        val edit = start(add.intent)

        clickText("头像")
        val picture = edit.picks("李娜")
        edit.input("请输入姓名").setText("李娜")
        edit.input("请输入手机号").setText("13700137000")
        edit.input("请输入工号").setText("A001")
        // The gender and title rows are tapped on their value views, found beside their labels.
        tap(edit.rowValue("*性别"))
        pick("女")
        tap(edit.rowValue("*职位"))
        pick("技师")
        // The roles row (beside the first switch) and the superior row open their pickers.
        tap((edit.views().first { it is Switch }.parent as ViewGroup).getChildAt(0))
        pick("技师")
        tap(edit.rowValue("上级"))
        pick("用户9000")
        clickText("保存")

        // The owner is entry 0, so the new employee is entry 1.
        idleUntil { server.employees(store).size == 2 }
        val added = server.employees(store)[1]
        assertEquals("李娜", added.get("name").asString)
        assertEquals("技师", added.get("title").asString)
        // The second gender option gives 2; the perfect-info test below picks the first option and
        // gets 1.
        assertEquals(2, added.get("gender").asInt)
        assertEquals("2", added.get("organizationRoleIds").asString)
        assertEquals("用户9000", added.get("parentEmployeeName").asString)
        assertArrayEquals(picture.readBytes(), server.objectAt(added.get("avatar").asString))
        // The list's refresh must be idle before the result arrives, or the reload it starts would
        // not begin.
        edit.onBackPressed()
        whileTimePasses { list.listIdle() }
        // Delivering RESULT_OK for the saved request makes the list reload and show the new
        // employee.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null)
        whileTimePasses { list.shows("李娜") }

        // Edited from the list, saved from the bar at the top.
        list.tap("李娜")
        // Opened as a plain start, not for a result, so the list is checked only by waiting until
        // it shows the new name.
        val change = start(shadowOf(list).nextStartedActivity)
        // Waits until the loaded record has filled the form, or the typed name would be
        // overwritten.
        idleUntil { change.input("请输入姓名").text.toString() == "李娜" }
        change.input("请输入姓名").setText("李娜娜")
        // Saves from the top bar's right container instead of a button in the form.
        tap(change.byId("rightContainer"))
        idleUntil { change.isFinishing }
        assertEquals("李娜娜", server.employees(store)[1].get("name").asString)
        idleUntil { list.shows("李娜娜") }
    }

    @Test
    fun anEmployeeWithoutAPictureIsRefused() {
        val list = open("员工管理")
        clickText("新增")
        val edit = start(shadowOf(list).nextStartedActivityForResult.intent)
        edit.input("请输入姓名").setText("李娜")
        edit.input("请输入手机号").setText("13700137000")
        // Counted just before saving, so any request the save makes would raise it.
        val requests = server.requestCount()
        clickText("保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "头像不能为空" }
        assertEquals(requests, server.requestCount())
        // The server still holds only the owner.
        assertEquals(1, server.employees(store).size)
    }

    @Test
    fun theSchedulingShowsTheEmployeesWeek() {
        server.addScheduling(phone, store, 1, "09:00", "12:00", "13:00", "18:00")
        // A day with no times at all; the screen still lists that weekday.
        server.addScheduling(phone, store, 2, null, null, null, null)
        val scheduling = open("员工排班")
        idleUntil { scheduling.shows("周一") }
        assertTrue(scheduling.shows("09:00"))
        assertTrue(scheduling.shows("周二"))
    }

    @Test
    fun theZonesShowTheirGoods() {
        // Goods are seeded with two different first arguments, and each zone shows only one of
        // them.
        server.addGoods(3, "理疗仪", 19900)
        server.addGoods(10, "赋能礼包", 9900)
        val purchase = open("采购专区")
        idleUntil { purchase.shows("理疗仪") }
        // Prices are kept in cents: 19900 is shown as ¥199.00.
        assertTrue(purchase.shows("¥199.00"))
        assertFalse(purchase.shows("赋能礼包"))
        val enabling = open("启用专区")
        idleUntil { enabling.shows("赋能礼包") }
        assertFalse(enabling.shows("理疗仪"))
    }

    @Test
    fun aWorkIsAddedWithItsCoverAndEdited() {
        picturesCanBePicked()
        val works = open("作品管理")
        clickText("新增")
        val add = shadowOf(works).nextStartedActivityForResult
        val edit = start(add.intent)
        edit.input("请输入作品名称").setText("新娘妆")
        edit.input("请输入作品描述").setText("清透底妆")
        clickText("添加封面")
        val cover = edit.picks("新娘妆")
        clickText("确认发布")
        idleUntil { edit.isFinishing }
        // Compares the stored cover with the picked file byte for byte.
        assertArrayEquals(cover.readBytes(), server.objectAt(server.works(store).single().get("cover").asString))

        whileTimePasses { works.listIdle() }
        // Passes the edit screen's own result code on, so the list reacts as the app would.
        shadowOf(works).receiveResult(add.intent, shadowOf(edit).resultCode, null)
        whileTimePasses { works.shows("新娘妆") }
        clickText("新娘妆")
        // Tapping a work opens the edit screen for a result.
        val change = shadowOf(works).nextStartedActivityForResult
        val again = start(change.intent)
        again.input("请输入作品名称").setText("新娘跟妆")
        clickText("确定修改")
        idleUntil { again.isFinishing }
        assertEquals("新娘跟妆", server.works(store).single().get("name").asString)
    }

    @Test
    fun theTeamShowsTheInvitedUsersWithTheirStores() {
        // The fourth argument ties the new user to this store's user, so it shows in the team.
        server.addUser("13800138000", "team123", "TEAM01", phone)
        server.addOrganization("13800138000", "二号店", 5)
        val team = open("团队管理")
        whileTimePasses { team.shows("用户8000") }
        val member = team.views().single { it is TextView && it.text.toString() == "用户8000" }.parent as ViewGroup
        val stores = member.findViewById<TextView>(team.resources.getIdentifier("team_type_two", "id", team.packageName))
        // The first sibling of the team_type_two view holds the count of the member's stores, 1
        // here after one organization was added.
        assertEquals("1", ((stores.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun bindingsAreListedByTypeAndOneIsUnbound() {
        server.addRelation(store, 10, "王女士", "13600136000")
        server.addRelation(store, 10, "李女士", "13600136001")
        server.addRelation(store, 10, "赵女士", "13600136002")
        // Three bindings of one type and one of another; each tab lists only its own type.
        server.addRelation(store, 5, "三号店", "13500135000")
        val bind = open("会员绑定")
        whileTimePasses { bind.shows("三号店") }
        // The first tab lists only the other type.
        assertFalse(bind.shows("王女士"))
        // Lets the first refresh end so the tab's refresh can start.
        aMoment()
        bind.tap("用户")
        whileTimePasses { bind.shows("王女士") && bind.shows("赵女士") }
        assertFalse(bind.shows("三号店"))
        // Climbs from the name's label to the first ancestor that contains an unbind button, which
        // is that person's row.
        fun row(name: String) = generateSequence(bind.views().first { it is TextView && it.text.toString() == name }) { it.parent as? View }
            .first { ArrayList<View>().also { list -> it.findViewsWithText(list, "解除绑定", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // The top row is unbound, then the bottom one, whose place in the list has moved up.
        val rows = listOf("王女士", "李女士", "赵女士").sortedBy { IntArray(2).also { at -> row(it).getLocationOnScreen(at) }[1] }
        // The row is looked up again by name on each pass, so the bottom row is found at its new
        // place after the top one is removed.
        for (name in listOf(rows.first(), rows.last())) {
            tap(ArrayList<View>().also { row(name).findViewsWithText(it, "解除绑定", View.FIND_VIEWS_WITH_TEXT) }.single())
            clickText("确定解绑")
            whileTimePasses { !bind.shows(name) }
        }
        assertTrue(bind.shows(rows[1]))
        // The server keeps the binding of the other type and the middle row's person.
        assertEquals(setOf("三号店", rows[1]), server.relations(store).map { it.get("name").asString }.toSet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInviteShowsEachKindsQrCodeAndSavesThePicture() {
        // The empty argument and the final 1 are passed as they are; the logo below is drawn into
        // the invite picture.
        server.setEnterprise(phone, "一号美业有限公司", "张三", "", 1)
        server.setLogo(store, qrPicture(app, "logo").readBytes())
        val invite = open("邀请会员")
        idleUntil { invite.shows("员工") }
        // The first kind encodes the owner employee's id as its target.
        assertEquals("https://app.example/h5_store/UserEnter?targetId=${server.employees(store).single().get("id").asLong}&targetType=5&resTargetType=10", qrCode(invite))
        val kinds = invite.byId<GridView>("tab")
        // Selecting the second grid cell switches to the kind that encodes the store's id.
        kinds.performItemClick(kinds.getChildAt(1), 1, 1)
        assertEquals("https://app.example/h5_store/StaffEnter?targetId=$store&targetType=5&resTargetType=6", qrCode(invite))

        invite.tap("保存到相册")
        whileTimePasses { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // Saving inserts exactly one media store row, named after the menu.
        assertEquals("邀请会员", shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // WeChat is not on this device: the picture is made and nothing is sent.
        invite.tap("分享到微信")
        aMoment()
        // Nothing was started, because no WeChat app is installed to receive the share.
        assertNull(shadowOf(invite).nextStartedActivity)
        assertFalse(invite.isFinishing)
    }

    @Test
    fun companyAttestationSendsTheLicenceAndWaitsForReview() {
        picturesCanBePicked()
        val attest = open("企业认证")
        idleUntil { attest.shows("提交认证") }
        // The form is typed once the enterprise's details have answered (they fill the form).
        server.quiet()
        attest.input("请输入联系人").setText("张三")
        attest.input("请输入账号").setText("一号美业有限公司")
        attest.tap("上传营业执照")
        val licence = attest.picks("营业执照")
        attest.tap("提交认证")
        idleUntil { attest.shows("认证中") }
        val sent = server.enterprise(phone)!!
        assertEquals("一号美业有限公司", sent.get("companyName").asString)
        // A new attestation is stored with status 0, which the screen shows as under review.
        assertEquals(0, sent.get("verifyStatus").asInt)
        // The licence is uploaded and its address stored, so the stored bytes match the picked
        // file.
        assertArrayEquals(licence.readBytes(), server.objectAt(sent.get("businessLicense").asString))
    }

    @Test
    fun perfectInfoSavesTheEmployeesOwnData() {
        picturesCanBePicked()
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { home.shows("员工管理") }
        // Reached by its route rather than a menu; navigation from the home records the start on
        // that activity.
        ARouter.getInstance().build("/organization/perfect").navigation(home)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val perfect = start(shadowOf(home).nextStartedActivity)
        // Waits until the server's current name has been loaded into the form before typing over
        // it.
        idleUntil { perfect.input("请输入姓名").text.toString() == "用户9000" }
        perfect.input("请输入姓名").setText("王店长")
        perfect.tap("*头像")
        val avatar = perfect.picks("王店长")
        perfect.tap("*性别")
        // The first gender option is stored as 1.
        pick("男")
        perfect.tap("提交")
        idleUntil { perfect.isFinishing }
        assertEquals("完善成功", ShadowToast.getTextOfLatestToast())
        // No employee is added: the owner's own record is updated.
        val saved = server.employees(store).single()
        assertEquals("王店长", saved.get("name").asString)
        assertEquals(1, saved.get("gender").asInt)
        assertArrayEquals(avatar.readBytes(), server.objectAt(saved.get("avatar").asString))
    }

}
