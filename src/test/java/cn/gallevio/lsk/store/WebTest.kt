/*
 * Tests the app's web screens: AboutActivity's licence links, WebRount and the WebExService
 * provider building URLs on the H5 base, the page's JavaScript interface for share and status-bar
 * colors, inset padding, and the file chooser. Pages are opened from a host activity; openedPage
 * takes the next started intent, checks that it is WebActivity, builds it and reads the URL from
 * the WebView the app hands out. The text helpers look only in the given activity's window and
 * accept only exact, shown matches.
 */
package cn.gallevio.lsk.store

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.WindowInsets
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.gallevio.lsk.store.ui.setting.AboutActivity
import cn.gallevio.lsk.weblib.MyWebJSInterface
import cn.gallevio.lsk.weblib.WebActivity
import cn.gallevio.lsk.weblib.WebRount
import cn.gallevio.lsk.weblib.model.Share
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.web.BaseWebActivity
import com.dorriza.base.web.BaseWebChromeClient
import com.dorriza.base.web.WebCallback
import com.dorriza.base.web.WebJSInterface
import com.dorriza.route.web.WebExService
import com.jalvolix.exbar.getStatusBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest : AppTest() {

    private val app = ApplicationProvider.getApplicationContext<StoreApp>()
    /**
     * Web base that every relative page path is expected to be joined to.
     */
    private val h5 = "https://app.example/h5_store/"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * findViewsWithText matches text that contains the search, ignoring case; the filter keeps
     * only exact, shown matches. The cast assumes each match is a TextView.
     */
    private fun Activity.withText(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown }

    private fun Activity.shows(text: String) = withText(text).isNotEmpty()

    /**
     * single() fails when the text is missing or shown more than once.
     */
    private fun Activity.clickText(text: String) = withText(text).single().performClick()

    /** Opens the web page [from] asked for and gives the page and the URL its web view loaded. */
    private fun openedPage(from: Activity): Pair<WebActivity, String> {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        // Reads the last URL from the WebView that app.getWebView(null) returns, which the built
        // page is expected to have loaded.
        return page to shadowOf(app.getWebView(null)).lastLoadedUrl
    }

    private fun host(): Activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /** Opens a goods page from a host screen, as a link to it does. */
    private fun goodsPage(): WebActivity = host().let { WebRount.toWeb(it, h5 + "product/detail/42"); openedPage(it).first }

    @Test
    fun aboutShowsTheVersionAndItsLicencesOpenTheirPages() {
        val about = host()
        assertTrue(about.shows("当前版本：V1.0"))

        about.clickText("用户服务协议")
        assertEquals(h5 + "protocol?type=license_store_user", openedPage(about).second)
        about.clickText("隐私政策")
        assertEquals(h5 + "protocol?type=license_store_user_private", openedPage(about).second)
    }

    @Test
    fun webRountOpensPathsAgainstTheWebBaseUrlAndLinksAsGiven() {
        val host = host()
        WebRount.goodsDetails(host, 42, 7)
        // goodsDetails(host, 42, 7) gives the detail path for 42 with storeId=7 appended.
        assertEquals(h5 + "product/detail/42?storeId=7", openedPage(host).second)
        WebRount.storeSaleOrder(host, 1, 7)
        assertEquals(h5 + "sale/order?type=1&storeId=7", openedPage(host).second)
        WebRount.toWeb(host, "https://news.example/a.html", "公告")
        val (page, url) = openedPage(host)
        assertEquals("https://news.example/a.html", url)
        assertTrue(page.shows("公告"))
        WebRount.toWeb(host, null, "公告") // a notice without content opens an empty page
        assertTrue(openedPage(host).first.shows("公告"))
    }

    @Test
    fun theWebServiceProviderOpensThePages() {
        val service = ARouter.getInstance().navigation(WebExService::class.java)
        // The provider got by its class and the one got by its route path must be the same
        // instance.
        assertSame(service, ARouter.getInstance().build("/web/service").navigation())

        val host = host()
        // The format is filled with 2, giving type=2, and joined to the web base.
        service.toFormatView(host, "MyAccount?type=%d", 2)
        assertEquals(h5 + "MyAccount?type=2", openedPage(host).second)
        service.toWebWithPath(host, "walletIndex")
        assertEquals(h5 + "walletIndex", openedPage(host).second)
    }

    @Test
    fun thePagesShareCallReachesTheShareServiceWhichIsUnavailable() {
        // sent stays null unless the callback runs, so the !! below fails if share never reached
        // it.
        var sent: String? = null
        MyWebJSInterface(object : WebCallback {
            override fun onCall(param: String) { sent = param }
        }).share("product/detail/42", null, "新品", null, null)
        idle()
        assertEquals(MyWebJSInterface.SHARE, WebJSInterface.getAction(sent!!))
        assertEquals("product/detail/42", WebJSInterface.getData(sent!!, Share::class.java).route)

        val page = goodsPage()
        val js = shadowOf(app.getWebView(null)).getJavascriptInterface(BaseWebActivity.javaMethodObjectName) as MyWebJSInterface
        js.share("product/detail/42", null, "新品", null, null)
        idle()
        // With no share service available, the page keeps running rather than finishing.
        assertFalse(page.isFinishing)
    }

    @Test
    fun thePagesStatusBarGradientHasItsColorsAndALeftNavigationBarKeepsContentClear() {
        val page = goodsPage()
        val js = shadowOf(app.getWebView(null)).getJavascriptInterface(BaseWebActivity.javaMethodObjectName) as MyWebJSInterface
        js.gradualStatusBar("#00FF00", "#0000FF", 1)
        idle()
        // #00FF00 and #0000FF parse to Color.GREEN and Color.BLUE, the gradient's two stops in
        // order.
        assertArrayEquals(intArrayOf(Color.GREEN, Color.BLUE), (page.getStatusBar().getBackground2() as GradientDrawable).colors)

        // The device turned so that its navigation bar stands at the left edge.
        page.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder()
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(126, 0, 0, 0)).build())
        val content = page.findViewById<FrameLayout>(android.R.id.content)
        // The 126 px left inset becomes left padding on the content frame, and nothing is added on
        // the right.
        assertEquals(126, content.paddingLeft)
        assertEquals(0, content.paddingRight)
    }

    @Test
    fun aCancelledFileChooserAnswersThePageWithNothing() {
        val page = goodsPage()
        val chrome = shadowOf(app.getWebView(null)).webChromeClient as BaseWebChromeClient
        var answered = false
        // Starts as an empty array, not null, so the null checked at the end can only come from
        // the callback.
        var files: Array<Uri>? = arrayOf()
        chrome.onShowFileChooser(app.getWebView(null), ValueCallback { answered = true; files = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        val chooser = shadowOf(page).nextStartedActivityForResult
        // Answering the chooser with RESULT_CANCELED and no data stands for a user backing out;
        // the callback must then get null.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(answered)
        assertNull(files)
    }
}
