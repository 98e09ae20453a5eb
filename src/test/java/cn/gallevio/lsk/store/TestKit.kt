package cn.gallevio.lsk.store

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.senior.R
import cn.gallevio.lsk.login.senior.ui.login.LoginActivity
import com.dorriza.base.BaseApp
import com.dorriza.base.repo.sessionRepo
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Makes the providers the manifest declares, as Android does when it starts the app (lifecycle-process's
 * starts the process's lifecycle); Robolectric makes a provider only when it is asked for.
 */
fun startProviders() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }
}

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

/**
 * Runs the main looper, its clock too, until the screens have had their answers and shown them:
 * the requests in flight (an OkHttp thread is named after the call it runs) and those their
 * answers lead to. Waits until no call has run and no request has come for 300 ms, 10 s at most.
 */
fun BackendServer.quiet() {
    val end = System.currentTimeMillis() + 10_000
    var count = -1
    var since = System.currentTimeMillis()
    while (System.currentTimeMillis() - since < 300 && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (requestCount() != count || Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) {
            count = requestCount()
            since = System.currentTimeMillis()
        }
        Thread.sleep(20)
    }
}

/**
 * Closes the server once it is [quiet]: the app's flows throw on a refused connection, and their
 * coroutines would end the next test's process.
 */
fun BackendServer.closeWhenQuiet() {
    quiet()
    close()
}

/** A picture of a QR code of [text], as a user picks one from the album. */
fun qrPicture(context: Context, text: String): File {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
        bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    }
    return File(context.cacheDir, "qr.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Clicks the view that shows [text], in any window (dialogs and popups included). */
fun clickText(text: String) {
    val view = Launcher.windows().firstNotNullOfOrNull { window ->
        ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    } ?: error("no view shows $text")
    // A tap lands on the nearest view that handles clicks.
    var target = view
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    target.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Touches the middle of [view] through its window, as a finger does: the view on top there takes it. */
fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether a view under this one shows exactly this text. */
fun View.shows(text: String): Boolean = isShown && (this as? TextView)?.text?.toString() == text ||
    this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }
