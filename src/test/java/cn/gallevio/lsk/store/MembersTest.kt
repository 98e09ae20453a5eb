/*
 * Drives the organization module's member screens under Robolectric against a local BackendServer:
 * the member list with paging, filtering and search, picking a member for billing, member details,
 * adding and editing a member, labels and service logs. startServer seeds one store with a grade,
 * two labels of type "客户类型" and three members, gives 张三 the VIP label, then logs in, so every test
 * starts logged in with known data. The helpers find views by text across all windows, topmost
 * first, and tap the nearest clickable ancestor, so dialogs and pop-ups can be tapped as plainly
 * as screens. Clicks idle the main looper afterwards, and next() checks the class of the started
 * screen before building it from the same intent.
 */
package cn.gallevio.lsk.store

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.organization.databinding.ActivityEditMemberBindingImpl
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.module.StoreMainActivity
import cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity
import cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity
import cn.gallevio.lsk.organization.ui.member.EditLabelActivity
import cn.gallevio.lsk.organization.ui.member.EditMemberActivity
import cn.gallevio.lsk.organization.ui.member.MemberActivity
import cn.gallevio.lsk.organization.ui.member.MemberDetailActivity
import cn.gallevio.lsk.organization.ui.member.search.MemberSearchActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MembersTest : AppTest() {

    private val phone = "13900139000"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    /**
     * Ids the server returns in startServer; 0 until then.
     */
    private var store = 0L
    private var zhang = 0L

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        // Returns the store's id, which the grade, labels and members below are attached to.
        store = server.addOrganization(phone, "一号店", 5)
        val gold = server.addMemberGrade(store, "金卡")
        val vip = server.addMemberLabel(store, "客户类型", "VIP")
        server.addMemberLabel(store, "客户类型", "新客")
        // The avatar URL points at the local server.
        zhang = server.addMember(store, "张三", "13800000001", server.url() + "/lsk-store/picture/zhang.png", gold, 2)
        server.labelMember(zhang, vip)
        server.addMember(store, "李四", "13800000002", "", 1, 2)
        server.addMember(store, "王五", "13800000003", "", gold, 1)
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /** The windows' views that show this text, the topmost window's first. */
    private fun found(text: String) = Launcher.windows().asReversed().flatMap { window ->
        ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    }

    /**
     * True if any window shows the text, not just the top one.
     */
    private fun shows(text: String) = found(text).isNotEmpty()

    /**
     * Unlike found, this searches only this activity's own views.
     */
    private fun Activity.has(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** Whether a header shows this count above its label (the two in one text: "1\n权益数量"). */
    private fun Activity.counts(label: String, count: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
            .any { (it as android.widget.TextView).text.toString() == "$count\n$label" }

    private fun click(view: View) {
        view.performClick()
        // Runs the work the click posted, such as showing a dialog, before the next step looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the text on the topmost screen that shows it (screens left open below keep theirs). */
    private fun tap(text: String) {
        // error() fails the test at once when no window shows the text.
        var target = found(text).firstOrNull() ?: error("no view shows $text")
        // Climbs from the matched text to the first ancestor with a click listener, so a label
        // inside a row taps the row; the climb stops at the window's root view.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        click(target)
    }

    private fun edit(activity: Activity, hint: String): EditText {
        // Depth-first: the first EditText in view order whose hint equals the hint wins.
        fun find(view: View): EditText? = when {
            view is EditText && view.hint?.toString() == hint -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails with a null pointer exception when no field has this hint.
        return find(activity.window.decorView)!!
    }

    /** A user's pause: a refresh's end shows for a while (ultra-ptr's loading minimum) before the next can start. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lets animations (the filter drawer's slide) run: they move on frames the screen draws. */
    private fun drawFrames(activity: Activity) = repeat(40) {
        // Forty steps of 16 ms move the clock about 640 ms, drawing the window into a 1×1 bitmap
        // after each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /** The phone numbers of the members the list shows, top down. */
    private fun phones(activity: Activity) = ArrayList<View>().also {
        // Every seeded member's phone begins with "138000", so this finds the phone text of every
        // row shown.
        activity.window.decorView.findViewsWithText(it, "138000", View.FIND_VIEWS_WITH_TEXT)
    }.map { (it as android.widget.TextView).text.toString() }

    private inline fun <reified T : Activity> next(from: Activity, forResult: Boolean = false): T {
        // Waits on the plain queue; a for-result start still sits in it for the peek, and the
        // matching next call below consumes it.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = if (forResult) shadowOf(from).nextStartedActivityForResult.intent else shadowOf(from).nextStartedActivity
        // Fails when a different screen was started, then builds the expected one from the very
        // same intent.
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The store home's menu "会员管理", as a logged-in user opens it. */
    private fun memberList(): MemberActivity {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        // The menu comes from the server, so it appears only once the home has loaded.
        idleUntil { shows("会员管理") }
        tap("会员管理")
        return next(home)
    }

    private fun detailOfZhang(): MemberDetailActivity {
        val list = memberList()
        idleUntil { shows("张三") }
        tap("张三")
        // The member's phone appears only once the detail has loaded.
        return next<MemberDetailActivity>(list).also { idleUntil { shows("13800000001") } }
    }

    @Test
    fun theMemberMenuListsTheStoresMembersNewestFirstAndLoadsMore() {
        // Adds 会员4 to 会员12 with phones 13800000004 to 13800000012, since "%02d" pads 4 to "04",
        // making twelve members in all.
        for (i in 4..12) server.addMember(store, "会员$i", String.format("138000000%02d", i), "", 1, 1)
        val list = memberList()
        // The last added member is at the top.
        idleUntil { phones(list).firstOrNull() == "13800000012" }
        pause()
        // Scrolled to the end of the first page, the list loads the next.
        val rows = list.findViewById<RecyclerView>(cn.gallevio.lsk.organization.R.id.recyclerView)
        // Scrolling far past the end of the first page asks for the next; once it loads, the list
        // can scroll further down again.
        rows.scrollBy(0, 100_000)
        idleUntil { rows.canScrollVertically(1) }
        rows.scrollBy(0, 100_000)
        // The first seeded member, the oldest, ends up last.
        assertEquals("13800000001", phones(list).last())
    }

    /** Opens the filter with a touch (the topmost list takes it) and keeps the gold, offline VIPs: only 张三. */
    private fun filterGoldOfflineVips(list: Activity) {
        touch(found("筛选").first())
        // The drawer slides in over frames, and its options can be tapped only once it is open.
        drawFrames(list)
        tap("金卡")
        tap("线下顾客")
        tap("VIP")
        tap("确定")
        // Of the three seeded members, only 13800000001 is left.
        idleUntil { phones(list) == listOf("13800000001") }
    }

    @Test
    fun theFilterShowsTheMembersOfTheChosenGradeSourceAndLabel() {
        val list = memberList()
        idleUntil { phones(list).size == 3 }
        filterGoldOfflineVips(list)
        tap("筛选")
        drawFrames(list)
        // Reset drops the filter and all three members show again.
        tap("重置")
        idleUntil { phones(list).size == 3 }
    }

    @Test
    fun theFilterStillWorksOnceTheScreenIsRecreated() {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { shows("会员管理") }
        tap("会员管理")
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idleUntil { phones(screen.get()).size == 3 }
        // Recreating destroys and rebuilds the activity; get() returns the new instance, whose
        // filter must still work.
        screen.recreate()
        val list = screen.get()
        // At least three, since the recreated list may show rows before or after its own reload.
        idleUntil { phones(list).size >= 3 }
        filterGoldOfflineVips(list)
    }

    @Test
    fun billingPicksAMemberFromTheList() {
        val home = Robolectric.buildActivity(StoreMainActivity::class.java).setup().get()
        idleUntil { shows("开单") }
        tap("开单")
        val billing = next<BillingActivity>(home)
        tap("选择会员")
        // Billing opens the member list for a result, titled "选择会员".
        val picker = next<MemberActivity>(billing, forResult = true)
        idleUntil { picker.has("选择会员") && picker.has("李四") }
        tap("李四")
        assertTrue(picker.isFinishing)
        // The picked member comes back as the Serializable "member" extra.
        assertEquals("李四", (shadowOf(picker).resultIntent.getSerializableExtra("member") as Member).name)
    }

    @Test
    fun searchFindsMembersByNameOrPhoneAndRefusesAnEmptySearch() {
        val list = memberList()
        tap("搜索会员姓名或手机号")
        val search = next<MemberSearchActivity>(list)
        val box = search.findViewById<EditText>(cn.gallevio.lsk.organization.R.id.searchText)
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // An empty search is refused with a toast before any result shows.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())

        // "0003" is a part of 13800000003 only, so one row is expected.
        box.setText("0003")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil { phones(search) == listOf("13800000003") }
        pause()
        // The soft keyboard's search action must work like the Enter key.
        box.setText("0002")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the soft keyboard's search key
        idleUntil { phones(search) == listOf("13800000002") }
        pause()
        // The name searches as well as the phone.
        box.setText("张")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil { phones(search) == listOf("13800000001") }
        tap("张三")
        // A search result opens the editor, filled with the member.
        val editor = next<EditMemberActivity>(search)
        idleUntil { edit(editor, "请输入姓名").text.toString() == "张三" }
    }

    @Test
    fun theDetailShowsTheMembersInfoBenefitsTradesAndServiceLogs() {
        server.addMemberBenefit(zhang, "洗剪吹十次卡", 10)
        // 50000 is shown as "¥ 500" and 3800 as "¥38": the screen shows the amount divided by 100.
        server.addMemberTrade(zhang, "充值", 50000, 34)
        server.addMemberTrade(zhang, "洗剪吹", 3800, 22)
        val detail = detailOfZhang()
        idleUntil { detail.has("VIP") && detail.has("金卡") && detail.has("线下顾客") && detail.has("一号店") }
        tap("权益")
        idleUntil { detail.has("洗剪吹十次卡") && detail.has("10次") && detail.has("¥ 500") && detail.counts("权益数量", "1") }
        tap("交易")
        // The header counts both trades.
        idleUntil { detail.has("¥38") && detail.counts("消费次数", "2") }
        tap("服务日志")
        idleUntil { detail.has("添加服务日志") }
    }

    @Test
    fun addingAMemberUploadsTheAvatarAndListsTheMember() {
        Robolectric.setupContentProvider(SettingsTest.MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        val avatar = java.io.File(app.cacheDir, "avatar.png").also {
            // A 4×4 RGB PNG written with the JVM's ImageIO, since these tests run on the JVM.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }
        val list = memberList()
        tap("新增")
        val editor = next<EditMemberActivity>(list)
        idleUntil { editor.has("一号店") }
        edit(editor, "请输入姓名").setText("赵六")
        edit(editor, "请输入手机号").setText("13800000009")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("头像")
        val pick = shadowOf(editor).nextStartedActivityForResult
        // The picker's answer is faked with the file's URI.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(avatar)))
        pause()
        tap("立即添加")

        idleUntil { editor.isFinishing }
        val added = server.members(store).last()
        assertEquals("赵六", added.get("name").asString)
        // The server holds exactly the bytes of the picked file under the avatar's key.
        assertTrue(server.objectAt(added.get("avatar").asString)!!.contentEquals(avatar.readBytes()))
        // The new member tops the list, newest first.
        idleUntil { phones(list).first() == "13800000009" }
    }

    @Test
    fun aMemberWithoutANameIsNotAdded() {
        val list = memberList()
        tap("新增")
        val editor = next<EditMemberActivity>(list)
        idleUntil { editor.has("一号店") }
        edit(editor, "请输入手机号").setText("13800000009")
        // Counts requests before the tap, to show the refusal sends none.
        val requests = server.requestCount()
        tap("立即添加")
        assertEquals("会员姓名不能为空", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs any posted work, and the count must still not have changed.
        assertEquals(requests, server.requestCount())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun editingAMemberWithItsDialogsSavesItAndTheDetailShowsIt() {
        val detail = detailOfZhang()
        tap("编辑资料")
        val editing = shadowOf(detail).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditMemberActivity::class.java, editing.intent).setup().get()
        idleUntil { edit(editor, "请输入姓名").text.toString() == "张三" }
        edit(editor, "请输入姓名").setText("张三丰")
        // The private binding is read by reflection because these picker fields cannot be found by
        // a unique text or hint.
        val form = EditMemberActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(editor) as ActivityEditMemberBindingImpl
        click(form.genderText)
        tap("女")
        tap("确定")
        click(form.gradeNameText)
        tap("普通会员")
        tap("确定")
        click(form.birthdayText)
        // DatePickerDialog months are zero-based, so month 4 is May and the field shows
        // "1990-05-20".
        click((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 20) }.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf("女", "普通会员", "1990-05-20"), listOf(form.genderText, form.gradeNameText, form.birthdayText).map { it.text.toString() })
        tap("确认编辑")
        idleUntil { editor.isFinishing }
        val saved = server.member(zhang)!!
        // The server stores the gender as "2" after 女 was picked.
        assertEquals(listOf("张三丰", "2", "普通会员", "1990-05-20"), listOf("name", "gender", "gradeName", "birthday").map { saved.get(it).asString })
        // The editor's result code is passed back by hand so the detail reloads.
        shadowOf(detail).receiveResult(editing.intent, shadowOf(editor).resultCode, null)
        idleUntil { detail.has("张三丰") && detail.has("普通会员") && detail.has("1990-05-20") }
    }

    @Test
    fun labelsAreSetAndTheFilterOffersTheMostCarried() {
        val detail = detailOfZhang()
        tap("编辑标签")
        val labels = next<EditLabelActivity>(detail)
        idleUntil { shows("新客") }
        // VIP was set in startServer, so this tap unsets it, and the next sets 新客.
        tap("VIP")
        tap("新客")
        edit(labels, "请输入标签名称").setText("常客")
        tap("保存")
        idleUntil { labels.isFinishing }
        val carried = server.member(zhang)!!.getAsJsonArray("labels").map { it.asJsonObject.get("name").asString }
        // The saved labels are exactly 新客 and the new 常客, in that order.
        assertEquals(listOf("新客", "常客"), carried)

        val list = memberList()
        tap("筛选")
        drawFrames(list)
        idleUntil { list.has("常客") }
        // No member carries VIP any longer, so the filter no longer offers it.
        assertFalse(list.has("VIP"))
    }

    @Test
    fun aServiceLogIsAddedAndShowsInTheMembersLogs() {
        val detail = detailOfZhang()
        tap("服务日志")
        tap("添加服务日志")
        val adding = shadowOf(detail).nextStartedActivityForResult
        val adder = Robolectric.buildActivity(AddServiceLogActivity::class.java, adding.intent).setup().get()
        edit(adder, "请输入服务日志").setText("做了头部护理")
        pause()
        tap("保存")
        idleUntil { adder.isFinishing }
        assertEquals("做了头部护理", server.serviceLogs(zhang).single().get("content").asString)
        pause()
        shadowOf(detail).receiveResult(adding.intent, shadowOf(adder).resultCode, null)
        // Pausing on each poll lets the detail's refresh run its full time before the log can
        // show.
        idleUntil { pause(); detail.has("做了头部护理") }
    }
}
