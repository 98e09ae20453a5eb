/*
 * Checks through ARouter that the login service is found both by its route path and by its
 * interface type, and that both give the same instance. That instance reports logged-out until a
 * session cookie is saved, and logged-in after.
 */
package cn.gallevio.lsk.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.repo.sessionRepo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginServiceTest : AppTest() {

    @Test
    fun loginServiceResolvesByPathAndByTypeAndReadsTheSession() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val byPath = ARouter.getInstance().build("/login/service").navigation() as LoginService
        val byType = ARouter.getInstance().navigation(LoginService::class.java)
        // Both lookups must give one instance.
        assertSame(byPath, byType)
        assertFalse(byType.isLogin())

        app.sessionRepo.save("JSESSIONID=x")
        // The instance found by path sees the session saved through the app.
        assertTrue(byPath.isLogin())
    }
}
