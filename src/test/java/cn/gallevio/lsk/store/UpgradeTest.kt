/*
 * Tests the upgrade flow by calling the listener the app put in Beta.upgradeListener, once with an
 * upgrade and once with none. An upgrade must start UpgradeActivity from the application context,
 * and the test builds that screen and checks its version, size, feature and button texts. A manual
 * check with no upgrade must only show a toast.
 */
package cn.gallevio.lsk.store

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.gallevio.lsk.store.ui.setting.upgrade.UpgradeActivity
import com.dorriza.base.BaseApp
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.proguard.u
import com.tencent.bugly.proguard.v
import com.tencent.bugly.proguard.y
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Bugly's server can't be had, so the tests call the upgrade listener the app gave Bugly, as Bugly
 * does when its server reports an upgrade (or none).
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest : AppTest() {

    private val app = ApplicationProvider.getApplicationContext<StoreApp>()

    /** An upgrade as Bugly hands it over (UpgradeInfo is made from Bugly's own strategy record). */
    private fun upgrade() = UpgradeInfo(y().apply { e = v(); f = u(); l = HashMap() }).apply {
        versionName = "1.1"
        // 5 × 1024 × 1024 bytes is expected to show as 5.00MB, so the screen divides by 1024 twice
        // and keeps two decimals.
        fileSize = 5L * 1024 * 1024
        newFeature = "会员列表支持搜索"
    }

    @Test
    fun anUpgradeOpensTheUpgradeScreenWithItsVersionSizeAndFeatures() {
        Beta.upgradeListener.onUpgrade(0, upgrade(), false, false)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, started.component!!.className)
        // The flag is needed because the screen is started from the application, not from an
        // activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, started).setup().get()
        assertEquals("最新版本：1.1", screen.findViewById<TextView>(R.id.info).text.toString())
        assertEquals("新版本大小：5.00MB", screen.findViewById<TextView>(R.id.info1).text.toString())
        assertEquals("更新内容：\n会员列表支持搜索", screen.findViewById<TextView>(R.id.feature).text.toString())
        assertEquals("开始下载", screen.findViewById<TextView>(R.id.start).text.toString())
    }

    @Test
    fun aManualCheckWithNoUpdateSaysSo() {
        // The check is started through BaseApp first; the listener is then given null info with
        // the third argument true, which is the no-update case of a manual check.
        BaseApp.checkUpgrade()
        Beta.upgradeListener.onUpgrade(0, null, true, false)

        assertEquals("没有更新", ShadowToast.getTextOfLatestToast())
        // No screen may be started when there is nothing to upgrade.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
