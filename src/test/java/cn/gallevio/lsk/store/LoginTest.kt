/*
 * Drives the login module's screens under Robolectric against a local BackendServer: SMS-code and
 * password login, registering an unknown phone and binding it with a typed or scanned invite code,
 * resetting a password, logging out, and the login check on routing. Each test gets a fresh server
 * holding one store user from startServer, and stopServer closes it afterwards, so users, codes
 * and sessions never carry over between tests. Screens are built with Robolectric.buildActivity
 * and filled through the small Activity extensions. The flow between screens is followed by
 * reading the shadow's next started activity and handing results back with receiveResult. Steps
 * that depend on a server reply wait behind an idleUntil condition.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.login.senior.R
import cn.gallevio.lsk.login.senior.ui.LoginVerifiDialog
import cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import cn.gallevio.lsk.login.senior.ui.register.RegisterActivity
import cn.gallevio.lsk.store.ui.MainActivity
import cn.gallevio.lsk.store.ui.setting.SettingActivity
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.activity.CaptureActivity
import com.dorriza.base.repo.sessionRepo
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Never added in startServer, unlike 13900139000, so a login with it takes the register path;
     * the scanned-invite test adds it itself with no password and no invite code.
     */
    private val phone = "13800138000"
    /**
     * Assigned in startServer before every test, so each test reads the server that test started.
     */
    private lateinit var server: BackendServer
    /**
     * The application context, used for the session repository, resolving started intents and
     * granting permissions.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = BackendServer().start()
        // The third value is the invite code the register test types for the new phone.
        server.addUser("13900139000", "store123", "STORE01")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so views
     * can be found and clicked at once.
     */
    private fun loginScreen(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The view is read as a TextView, so the id must belong to a TextView or a subclass such as
     * Button, or the cast throws.
     */
    private fun Activity.click(id: Int) = findViewById<TextView>(id).performClick()

    /**
     * FIND_VIEWS_WITH_TEXT matches TextViews whose text contains this text, ignoring case; first()
     * throws when nothing matches, and the first match in the hierarchy is the one clicked.
     */
    private fun Activity.clickText(text: String) =
        ArrayList<android.view.View>().also { window.decorView.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

    /** Asks for a code, then types the code the server sent to the phone. */
    private fun LoginActivity.enterSmsCode(phone: String, code: String? = null) {
        // The phone goes in before getCode is tapped, since the code request is made for whatever
        // the field holds.
        type(R.id.phoneNumber, phone)
        click(R.id.getCode)
        // The code request is asynchronous, so this waits until the server has stored a code for
        // the phone under the "sms_login" scene before reading it.
        idleUntil { server.smsCode(phone, "sms_login") != null }
        // With the default null the real code is typed; passing a value such as "000000" types a
        // wrong one instead.
        type(R.id.code, code ?: server.smsCode(phone, "sms_login"))
    }

    private fun startedMain(activity: Activity): Boolean {
        // peek leaves the intent in place, so polling this from idleUntil never consumes it before
        // the test reads it with nextStartedActivity; false until anything is started.
        val next = shadowOf(activity).peekNextStartedActivity() ?: return false
        // Resolving through the package manager matches the intent whether it names MainActivity's
        // component or only matches its filters.
        return app.packageManager.resolveActivity(next, 0)?.activityInfo?.name == MainActivity::class.java.name
    }

    @Test
    fun smsCodeLoginLandsOnTheMainScreenAndSavesTheSession() {
        val login = loginScreen()
        login.enterSmsCode("13900139000")
        login.click(R.id.loginWithPhone)

        idleUntil { startedMain(login) }
        assertTrue(app.sessionRepo.isLogin())
        // nextStartedActivity consumes the intent peeked above, and building MainActivity from it
        // gives the screen the same extras the app passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        assertEquals(3, main.findViewById<android.view.ViewGroup>(cn.gallevio.lsk.store.R.id.tabs).childCount)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val login = loginScreen()
        // A missing code is refused before any request, and no loading is left over it.
        login.type(R.id.phoneNumber, "13900139000")
        login.click(R.id.loginWithPhone)
        idleUntil { ShadowToast.getTextOfLatestToast() == "请输入验证码" }
        // Runs any posted work, such as a dialog show, so the check below sees the final fragment
        // state.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A missing fragment gives null, and null == true is false, so no loading fragment and a
        // removed one both pass.
        assertFalse(login.supportFragmentManager.findFragmentByTag("loading")?.isAdded == true)

        login.enterSmsCode("13900139000", "000000")
        login.click(R.id.loginWithPhone)

        // The toast text is the message the server returns for a wrong code.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After a failed login the loading fragment must be dismissed, not left over the form.
        idleUntil { login.supportFragmentManager.findFragmentByTag("loading")?.isAdded != true }
        assertFalse(app.sessionRepo.isLogin())
    }

    @Test
    fun passwordLogin() {
        val login = loginScreen()
        login.type(R.id.phoneNumber, "13900139000")
        // Switches the form to password login; the same code field then takes the password.
        login.click(R.id.passwordLogin)
        login.type(R.id.code, "store123")
        login.click(R.id.loginWithPhone)

        idleUntil { startedMain(login) }
        assertTrue(app.sessionRepo.isLogin())
    }

    @Test
    fun anUnregisteredPhoneRegistersThenJoinsWithAnInviteCode() {
        val login = loginScreen()
        login.enterSmsCode(phone)
        login.click(R.id.loginWithPhone)

        // Register is started for a result, so only the for-result queue is watched.
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        val forResult = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, forResult.intent.component!!.className)
        // The request code login will match when the register result comes back.
        assertEquals(1100, forResult.requestCode)

        // Built from the same intent, so the phone passed by login reaches the register screen.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, forResult.intent).setup().get()
        assertEquals(phone, register.findViewById<TextView>(R.id.phone).text.toString())
        // No getCode is tapped here: the register screen asks for a code on its own, stored under
        // the "register" scene.
        idleUntil { server.smsCode(phone, "register") != null }
        register.type(R.id.code, server.smsCode(phone, "register"))
        register.click(R.id.loginWithPhone)
        // The register screen finishes itself once the server accepts the code.
        idleUntil { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertTrue(server.user(phone) != null)

        // Robolectric does not route results between screens, so register's RESULT_OK is handed to
        // login by hand; login then opens LoginVerifiDialog to ask for an invite code.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        idleUntil { login.supportFragmentManager.fragments.any { it is LoginVerifiDialog } }
        // single() fails if the dialog is missing or shown twice.
        val invite = login.supportFragmentManager.fragments.filterIsInstance<LoginVerifiDialog>().single().requireView()
        // "STORE01" is the invite code of the user startServer added.
        invite.findViewById<EditText>(R.id.code).setText("STORE01")
        invite.findViewById<TextView>(R.id.binding).performClick()

        idleUntil { startedMain(login) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInviteCodeScannedFromAPictureJoinsAndLogsIn() {
        // The phone is registered but has no password and no invite code, so login skips register
        // and goes straight to the invite dialog.
        server.addUser(phone, null, null)
        // Granted up front so tapping scan goes on to the scanner rather than stopping at a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val login = loginScreen()
        login.enterSmsCode(phone)
        login.click(R.id.loginWithPhone)
        // The dialog can be in the fragment list before it is attached, so isAdded must be true
        // too.
        idleUntil { login.supportFragmentManager.fragments.any { it is LoginVerifiDialog && it.isAdded } }
        login.supportFragmentManager.fragments.filterIsInstance<LoginVerifiDialog>().single().requireView()
            .findViewById<android.view.View>(R.id.scan).performClick()

        // Tapping scan starts CaptureActivity for a result; that intent is kept so the result can
        // be sent back to login.
        val scan = shadowOf(login).nextStartedActivityForResult
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, scan.intent).setup().get()
        // Once set up, the scanner has started a picture picker for a result, whose answer is
        // faked below.
        val pick = shadowOf(capture).nextStartedActivityForResult
        // The picture holds a link whose last path segment is the invite code; NATIVE graphics
        // mode decodes its real pixels.
        val picture = qrPicture(app, "https://app.example/bind/phone/STORE01")
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idleUntil { capture.isFinishing }
        // The scanner finishes with its own RESULT_CODE_QR_SCAN rather than RESULT_OK.
        assertEquals(CaptureActivity.RESULT_CODE_QR_SCAN, shadowOf(capture).resultCode)

        shadowOf(login).receiveResult(scan.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        idleUntil { startedMain(login) }
        // The server records inviterId on the user only once binding succeeds.
        assertTrue(server.user(phone)!!.has("inviterId"))
    }

    @Test
    fun forgetPasswordSetsTheNewPasswordOnceTheCodeIsVerified() {
        val login = loginScreen()
        login.type(R.id.phoneNumber, "13900139000")
        login.click(R.id.forget)
        // The phone is typed first so the forget screen starts with it; forget is opened for a
        // result.
        val forget = Robolectric.buildActivity(ForgetActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        forget.click(R.id.loginWithPhone)
        // With no code the request is refused with a toast, and the button stays enabled for a
        // retry.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(forget.findViewById<TextView>(R.id.loginWithPhone).isEnabled)
        forget.click(R.id.getCode)
        // The reset screen's code comes under the same "sms_login" scene as login.
        idleUntil { server.smsCode("13900139000", "sms_login") != null }
        forget.type(R.id.password, "Lsk#5521x")
        forget.type(R.id.code, "000000")
        forget.click(R.id.loginWithPhone)
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code leaves the old password in place.
        assertEquals("store123", server.user("13900139000")!!.get("password").asString)

        forget.type(R.id.code, server.smsCode("13900139000", "sms_login"))
        forget.click(R.id.loginWithPhone)
        idleUntil { forget.isFinishing }
        assertEquals("Lsk#5521x", server.user("13900139000")!!.get("password").asString)
        // Back on the login screen the phone typed earlier is still in its field, so only the new
        // password is needed.
        login.click(R.id.passwordLogin)
        login.type(R.id.code, "Lsk#5521x")
        login.click(R.id.loginWithPhone)
        idleUntil { startedMain(login) }
    }

    @Test
    fun logoutReturnsToLoginAndClearsTheSession() {
        // Every step below runs as a logged-in user.
        logIn("13900139000", "store123")

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.clickText("退出登录")
        idleUntil { setting.supportFragmentManager.fragments.any { it is ConfirmationDialog } }
        val confirm = setting.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()
        // Confirms the logout dialog through its submit button.
        confirm.requireView().findViewById<TextView>(com.dorriza.base.R.id.tvSubmit).performClick()

        idleUntil { shadowOf(setting).peekNextStartedActivity() != null }
        val next = shadowOf(setting).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The redirect makes a later login land on the store home, which MerchantsTest's re-login
        // test follows.
        assertEquals("/merchants/store", next.getParcelableExtra<cn.gallevio.lsk.login.export.model.Redirect>("login_redirect")!!.path)
        assertFalse(app.sessionRepo.isLogin())
        // The server holds no session afterwards, so logout ended the session there as well as in
        // the local session repository.
        assertEquals(0, server.sessionCount())
    }

    @Test
    fun aLoginCheckPostcardIsStoppedWhileLoggedOut() {
        // The login service is looked up through ARouter by its interface.
        val service = ARouter.getInstance().navigation(LoginService::class.java)
        // While logged out no postcard comes back, and the login screen is started from the
        // application context instead.
        assertNull(service.navAndCheckLogin(ARouter.getInstance(), "/login/forget"))

        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The redirect keeps the path that was asked for, so a login can go on to it.
        assertEquals("/login/forget", next.getParcelableExtra<cn.gallevio.lsk.login.export.model.Redirect>("login_redirect")!!.path)
    }
}
