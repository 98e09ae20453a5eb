/*
 * Robolectric tests of the app's start: the manifest's launcher entry and one ARouter route, the
 * agreement dialog SplashActivity shows, its link, its agree and decline paths, and one
 * data-binding layout from the login module. Each test builds SplashActivity with splash(), finds
 * the one GuideDialog in its fragment manager, and drives that dialog's generated binding. Screens
 * the dialog starts are read from the shadow activity's started intents and then built themselves.
 * Declining ends in System.exit, which ExitTrap turns into an exception while it keeps the status.
 */
package cn.gallevio.lsk.store

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.senior.databinding.ActivityRegisterBinding
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import cn.gallevio.lsk.store.databinding.DialogNewGuideBindingImpl
import cn.gallevio.lsk.store.databinding.DialogNewProtocolBindingImpl
import cn.gallevio.lsk.store.ui.SplashActivity
import cn.gallevio.lsk.store.ui.dialog.GuideDialog
import cn.gallevio.lsk.store.ui.dialog.ProtocolDialog
import com.alibaba.android.arouter.core.LogisticsCenter
import com.dorriza.base.web.simpleWeb.SimpleWebActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Runs every task posted to the main looper so far; dialogs and bindings that the code posts
     * only appear after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume; the idle then lets the dialog's
     * posted transaction finish before a test looks for it.
     */
    private fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    /**
     * single() throws unless exactly one fragment of type D is attached, so a missing or doubled
     * dialog fails the test here.
     */
    private inline fun <reified D : DialogFragment> FragmentActivity.dialog(): D =
        supportFragmentManager.fragments.filterIsInstance<D>().single()

    /**
     * The !! fails if the dialog's root view was not inflated through data binding.
     */
    private fun guide(activity: FragmentActivity) =
        DataBindingUtil.getBinding<DialogNewGuideBindingImpl>(activity.dialog<GuideDialog>().requireView())!!

    @Test
    fun appStartsFromItsManifestAndResolvesCommittedRoutes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is StoreApp)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving through the package manager reads the launcher filter from the manifest.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(main, 0)!!.activityInfo.name)

        val postcard = ARouter.getInstance().build("/login/first")
        // completion fills the postcard's destination from ARouter's route tables for the path.
        LogisticsCenter.completion(postcard)
        assertEquals(LoginActivity::class.java, postcard.destination)
    }

    @Test
    fun startShowsTheAgreementDialog() {
        val binding = guide(splash())
        assertTrue(binding.privacyPolicyText.text.contains("《用户协议》"))
        assertTrue(binding.userAgreementText.text.contains("《隐私政策》"))
        assertEquals("同意并继续", binding.mboundView4.text.toString())
    }

    @Test
    fun anAgreementLinkOpensItsPageOnTheAppsWebBase() {
        val activity = splash()
        val text = guide(activity).privacyPolicyText
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)

        // The intent the span started is taken off the shadow's list and built into the web screen
        // it names.
        val web = Robolectric.buildActivity(SimpleWebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(web.loadUrl().startsWith("https://app.example/h5_store/"))
    }

    @Test
    fun agreeingOpensTheLoginScreen() {
        val activity = splash()
        guide(activity).mboundView4.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The login screen gets a Redirect extra naming where to go once login succeeds.
        assertEquals("/app/main", next.getParcelableExtra<Redirect>("login_redirect")!!.path)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        idle()
        assertTrue(login.findViewById<TextView>(R.id.phoneNumber).isShown)
    }

    @Test
    fun decliningInTheProtocolDialogExits() {
        val activity = splash()
        guide(activity).mboundView3.performClick()
        idle()
        val protocol = DataBindingUtil.getBinding<DialogNewProtocolBindingImpl>(activity.dialog<ProtocolDialog>().requireView())!!

        val exit = ExitTrap()
        // The manager must be in place before the click so that the exit call is stopped;
        // checkExit throws, and the empty catch below swallows that exception.
        System.setSecurityManager(exit)
        try {
            protocol.mboundView3.performClick()
        } catch (stopped: SecurityException) {
        } finally {
            // Removed in finally so later tests run without it, whether or not the click threw.
            System.setSecurityManager(null)
        }
        // status stays null if exit was never called, so this fails both when the app does not
        // exit and when it exits with another code.
        assertEquals(0, exit.status)
    }

    @Test
    fun aCommittedBindingShowsItsObservableVariable() {
        val inflater = LayoutInflater.from(splash())
        val binding: ActivityRegisterBinding = DataBindingUtil.inflate(inflater, cn.gallevio.lsk.login.senior.R.layout.activity_register, null, false)
        val phone = ObservableField("13800138000")
        binding.setPhone(phone)
        // executePendingBindings applies the variable at once; the later change to the field is
        // rebound only after the looper idles.
        binding.executePendingBindings()
        assertEquals("13800138000", binding.phone.text.toString())

        phone.set("13900139000")
        idle()
        assertEquals("13900139000", binding.phone.text.toString())
    }

    /** Stops System.exit, remembering its status. */
    private class ExitTrap : SecurityManager() {
        var status: Int? = null

        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exit $status")
        }

        /**
         * Left empty so every other permission check passes; the inherited check could refuse
         * calls such as removing the manager again in the test's finally block.
         */
        override fun checkPermission(perm: Permission) {}
    }
}
