package cn.gallevio.lsk.store

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.senior.R
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import com.dorriza.base.BaseApp
import com.dorriza.base.repo.sessionRepo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: network answers arrive on OkHttp's threads and are
 * posted back to the main thread.
 */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Logs in as a user does, on the login screen's password mode, and waits until the session and
 * the logged-in user are kept (the screens after login read both); the start of the next screen is
 * consumed.
 */
fun logIn(phone: String, password: String) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.phoneNumber).setText(phone)
    login.findViewById<TextView>(R.id.passwordLogin).performClick()
    login.findViewById<EditText>(R.id.code).setText(password)
    login.findViewById<TextView>(R.id.loginWithPhone).performClick()
    idleUntil { shadowOf(login).peekNextStartedActivity() != null }
    shadowOf(login).nextStartedActivity
    idleUntil { app.sessionRepo.isLogin() && UserRepository(app as BaseApp).user?.phone == phone }
}
