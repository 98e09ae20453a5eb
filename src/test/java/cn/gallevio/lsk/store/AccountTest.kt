/*
 * Runs the account screens end to end under Robolectric against a BackendServer. Before each test
 * it starts the server, adds one user and logs in; after each test it closes the server. Tests
 * open real activities from SettingActivity, type and click through small extension helpers, and
 * wait with idleUntil on the server's records or on the UI. They cover a password reset by SMS
 * code, the account page's rows and phone link, and moving the account to a new number.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.store.ui.setting.SettingActivity
import cn.gallevio.lsk.store.ui.setting.account.AccountActivity
import cn.gallevio.lsk.store.ui.setting.account.BindingPhoneActivity
import cn.gallevio.lsk.store.ui.setting.setPassword.SetPasswordActivity
import com.dorriza.base.ui.dialog.ConfirmationDialog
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    private val phone = "13900139000"
    private lateinit var server: BackendServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = BackendServer().start()
        server.addUser(phone, "store123", "STORE01")
        logIn(phone, "store123")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case.
     */
    private fun Activity.shows(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** The settings screen, where the user centre's links start from. */
    private val settings by lazy { Robolectric.buildActivity(SettingActivity::class.java).setup().get() }

    /** Opens the screen that [from] started. */
    private inline fun <reified A : Activity> opened(from: Activity = settings): A {
        // nextStartedActivity removes the oldest recorded start; if there is none, the next line
        // throws.
        val started = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, started.component!!.className)
        // Building from the recorded intent gives the new activity its extras, as a real start
        // would.
        return Robolectric.buildActivity(A::class.java, started).setup().get()
    }

    /** Runs the main looper a while, for answers that change nothing the test could wait for. */
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun setPasswordWithTheSmsCodeThenLogInWithIt() {
        SetPasswordActivity.start(settings)
        val screen = opened<SetPasswordActivity>()
        screen.type(R.id.newPassword, "newPass88")
        screen.type(R.id.verifyNewPassword, "newPass88")
        screen.click(R.id.sendCodeButton)
        idleUntil { server.smsCode(phone, "reset_pwd") != null }

        screen.type(R.id.code, "000000")
        screen.click(R.id.confirmButton)
        // The fixed code is expected to be refused: the error toast must appear, and the stored
        // password must stay unchanged.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("store123", server.user(phone).get("password").asString)

        // setText replaces the wrong code with the one the server actually issued.
        screen.type(R.id.code, server.smsCode(phone, "reset_pwd"))
        screen.click(R.id.confirmButton)
        idleUntil { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        logIn(phone, "newPass88")
    }

    @Test
    fun accountShowsTheUserAndItsBindings() {
        AccountActivity.start2(settings)
        val account = opened<AccountActivity>()
        // The number is shown masked, with its middle four digits starred, so the match uses that
        // form.
        idleUntil { account.shows("139****9000") }

        installWeChat()
        account.click(R.id.alipayLayout) // the WeChat row
        settle()
        // After the tap with WeChat installed, no ConfirmationDialog fragment may be open.
        assertFalse(account.supportFragmentManager.fragments.any { it is ConfirmationDialog })
        installAlipay()
        // This row is reached as the parent of its text2 label rather than through an id of its
        // own.
        account.findViewById<TextView>(R.id.text2).let { it.parent as View }.performClick()
        settle()
        // Neither tap may bind anything on the server, and the page must still show the bind
        // prompt.
        assertFalse(server.user(phone).has("isBindWX") || server.user(phone).has("isBindAlipay"))
        assertTrue(account.shows("去绑定"))

        account.click(R.id.wxLayout) // the phone row
        val binding = shadowOf(account).nextStartedActivity
        assertEquals(BindingPhoneActivity::class.java.name, binding.component!!.className)
        // The phone row passes the current number to BindingPhoneActivity as its phone extra.
        assertEquals(phone, binding.getStringExtra("phone"))
    }

    @Test
    fun changeTheBoundPhoneWithSmsCodes() {
        // Kept to prove that the same account, not a new one, ends up on the new number.
        val id = server.user(phone).get("id").asLong
        val unbind = Robolectric.buildActivity(BindingPhoneActivity::class.java,
            Intent(app, BindingPhoneActivity::class.java).putExtra("phone", phone)).setup().get()
        idleUntil { server.smsCode(phone, "un_bind_phone") != null } // opening asks for a code to the bound phone
        unbind.type(R.id.code, server.smsCode(phone, "un_bind_phone"))
        unbind.click(R.id.submitText)
        idleUntil { unbind.isFinishing }
        // The ?. and ?: accept a missing or empty phone field, or no user found by that number.
        assertEquals("", server.user(phone)?.get("phone")?.asString ?: "")

        val bind = opened<BindingPhoneActivity>(unbind)
        bind.type(R.id.codeInput, "13700137000")
        bind.click(R.id.countdownText)
        // Codes sent to the new number are kept under bind_phone, apart from the unbind code.
        idleUntil { server.smsCode("13700137000", "bind_phone") != null }
        bind.type(R.id.code, server.smsCode("13700137000", "bind_phone"))
        bind.click(R.id.submitText)
        idleUntil { bind.isFinishing }
        assertEquals(id, server.user("13700137000").get("id").asLong)
        assertNull(server.user(phone))
    }

    /**
     * WeChat as installed on a phone: its package, signed with the certificate the WeChat SDK
     * checks for (read from the SDK).
     */
    private fun installWeChat() {
        val sdk = javaClass.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!
        // ISO_8859_1 turns each byte into one char, so hex text inside the class file reaches the
        // regex unchanged. Each !! fails the test if the SDK class or the match is missing.
        val certificate = Regex("308202eb[0-9a-f]+").find(sdk.readBytes().toString(Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(certificate))
        })
    }

    /** Alipay as installed on a phone: an app that opens alipays: links. */
    private fun installAlipay() {
        val alipay = ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(alipay)
        shadowOf(app.packageManager).addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply {
            // CATEGORY_DEFAULT is needed because implicit activity intents carry it, and they
            // resolve only to filters that list it.
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("alipays")
        })
    }
}
