/*
 * Hosts a WebView obtained from the application inside an activity layout, and loads whatever a
 * subclass returns from loadUrl(): a network URL, a full HTML document, or text wrapped into an
 * article page. onCreate computes baseUrl, and onCreateContentView then attaches the WebView,
 * builds the pay control, wires the clients and the JavaScript bridge, and loads the content. Page
 * script reports back through onCall, which dispatches on an action name to status bar styling,
 * reload, back navigation or a map launch. Back presses compare the current URL with underUrl to
 * choose between WebView history and leaving. Leaving resets the WebView to blank pages before
 * finishing.
 */
package com.dorriza.base.web

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.jalvolix.exbar.StatusBar
import com.jalvolix.exbar.statusBar
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseWebBinding
import com.dorriza.base.model.Amap
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.Gradient
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.components.AndroidBug5497Workaround
import com.dorriza.base.utils.HtmlUtils
import com.dorriza.base.utils.MapHelper
import com.dorriza.base.utils.WebViewUtils
import com.dorriza.base.viewmodel.UIViewModel
import java.lang.ref.SoftReference

abstract class BaseWebActivity<T : UIViewModel> : BaseActivity<T>(), WebCallback {

    private lateinit var statusBar: StatusBar
    private lateinit var webView: WebView
    private lateinit var binding: LayoutBaseWebBinding
    var baseUrl: String? = null
    private var payControl: PayControl? = null
    /**
     * Reference URL for onBackPressed. It is first set from loadUrl() in initWebView and later
     * replaced by the page's "com_pay" action.
     */
    private lateinit var underUrl: String
    /**
     * Set by the page's "back" action. onBackPressed prefers it over webView.url and clears it
     * after using it once.
     */
    private var webBackUrl: String? = null
    /**
     * 基础url  一般为域名
     */
    open fun makeBaseUrl(): BaseUrl? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // baseUrl is computed before super.onCreate, and setPay and getWebView read it later.
        baseUrl = makeBaseUrl()?.getBaseUrl()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        webView = getBaseApplication().getWebView(baseUrl)
        binding = inflateView(parent, R.layout.layout_base_web)
        // payControl must exist before initViews, because initWebView's getWebViewClient passes it
        // into the client; swapping these lines would hand the client null.
        payControl = setPay()
        initViews(binding)
        // Assigned after the WebView is wired up. onCall's status bar actions depend on this
        // lateinit field.
        statusBar = statusBar {
            setBackgroundColor(Color.WHITE)
        }
        AndroidBug5497Workaround.assistActivity(this)
    }

    fun onCreateOrder(parent: ViewGroup?): View? = null

    fun refresh() {
        webView.reload()
    }

    private fun initViews(binding: LayoutBaseWebBinding) {
        getNavBar().setRightText(getString(R.string.close))
        try {
            binding.wvWeb.addView(webView)
        } catch (e: Exception) {
        }
        // onCreateOrder returns null here, so the order container stays empty.
        val v = onCreateOrder(binding.order)
        if (v != null) {
            binding.order.addView(v)
        }
        initWebView()
    }

    open fun setPay(): PayControl {
        val control = PayControl()
        control.referer = baseUrl
        return control
    }

    /**
     * init webView settings
     */
    private fun initWebView() {
        WebViewUtils.initDefaultSettings(webView)
        webView.run {
            addJavascriptInterface(getJsInterface(), javaMethodObjectName)
            setWebViewClient(this@BaseWebActivity.getWebViewClient())
            // Kept in a field because onActivityResult delivers file chooser results through this
            // same client.
            this@BaseWebActivity.webChromeClient = this@BaseWebActivity.getWebChromeClient()
            setWebChromeClient(this@BaseWebActivity.webChromeClient)
            setOnLongClickListener {
                onWebLongClick(webView.hitTestResult)
                false
            }
        }
        underUrl = loadUrl()
        if (WebViewUtils.isNet(underUrl)) {
            webView.loadUrl(underUrl)
        } else {
            if (underUrl.contains("<html>")) {
                webView.loadData(underUrl, "text/html", "utf-8")
            } else {
                webView.loadData(HtmlUtils.toArticleDetail(underUrl), "text/html", "utf-8")
            }

        }
    }

    open fun getWebViewClient(): BaseWebViewClient {
        return object : BaseWebViewClient(SoftReference(this@BaseWebActivity), payControl) {
            override fun onPageFinished(webView: WebView, url: String?) {
                // The page title fills the nav bar only when no title is set yet. Titles that are
                // just URLs are skipped, and that early return also skips super.onPageFinished.
                if (TextUtils.isEmpty(getNavBar().getTitle())) {
                    val title = webView.title
                    if (title == null || title.startsWith("http://") || title.startsWith("https://")) {
                        return
                    }
                    getNavBar().setTitle(title)
                }
                super.onPageFinished(webView, url)
            }
        }
    }

    private var webChromeClient: BaseWebChromeClient? = null
    open fun getWebChromeClient(): BaseWebChromeClient {
        // binding.progress requires binding to be inflated, which onCreateContentView does before
        // initViews.
        return object : BaseWebChromeClient(null, SoftReference(this@BaseWebActivity), binding.progress) {
            override fun fileChoose(intent: Intent): Boolean {
                return this@BaseWebActivity.fileChoose(intent)
            }
        }
    }

    open fun getJsInterface(): WebJSInterface {
        return WebJSInterface(this)
    }

    /**
     * Action names match case-sensitively. Only ERROR_BACK and REFRESH are posted to the UI
     * thread; the other branches run on whichever thread invokes onCall.
     */
    override fun onCall(param: String) {
        when (WebJSInterface.getAction(param)) {
            "ERROR_BACK" -> runOnUiThread { superBackPressed() }
            "back" -> onWebBack(WebJSInterface.getData(param))
            "com_pay" -> {
                // Changing underUrl changes which URL onBackPressed treats as the page to leave
                // from.
                underUrl = WebJSInterface.getData(param)
            }
            "status_bar_color" -> {
                try {
                    val color = WebJSInterface.getData(param)
                    // Color.parseColor throws on strings it can't parse, e.g. "#12"; the exception
                    // is printed and the status bar keeps its colour.
                    statusBar.setBackgroundColor(Color.parseColor(color))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "REFRESH" -> {
                runOnUiThread { webView.reload() }
            }
            "status_bar_gradient_color" -> {
                setStatusBar(WebJSInterface.getData(param, Gradient::class.java))
            }
            "amap" -> {
                val amap = WebJSInterface.getData(param, Amap::class.java)
                val map = MapHelper.Builder()
                        .setEndLocation(amap.lat, amap.lng)
                        .builder(this)
                map.openMap(amap.targetName)
            }
        }

    }

    fun setStatusBar(gradient: Gradient) {
        val mColorDrawable = GradientDrawable()
        mColorDrawable.colors = intArrayOf(gradient.startColor, gradient.endColor)
        // Orientation 1 gives a horizontal gradient, and any other value gives a vertical one.
        mColorDrawable.orientation = if (gradient.orientation == 1) {
            GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            GradientDrawable.Orientation.TOP_BOTTOM
        }
        statusBar.setBackground(mColorDrawable)
    }

    override fun onClickLeft(view: View) {
        onBackPressed()
    }

    private fun back() {
        // A result is set only when the activity was launched with a nonzero EXTRA_REQUESTCODE;
        // the default 0 leaves the result unset.
        if (intent.getIntExtra("EXTRA_REQUESTCODE", 0) != 0) {
            setResult(Activity.RESULT_OK)
        }
    }

    private fun onWebBack(url: String) {
        webBackUrl = url
        onBackPressed()
    }

    open fun onWebLongClick(result: WebView.HitTestResult?) {

    }

    override fun onBackPressed() {
        var url = webBackUrl
        if (TextUtils.isEmpty(url)) {
            url = webView.url
        }
        if (url == null) throw NullPointerException()
        if (if (url.length > underUrl.length) {
                    !url.contains(underUrl)
                } else {
                    !underUrl.contains(url)
                }) {
            // Inside that branch, the activity leaves when there is no web back URL and no
            // history, or when an error page has history. A page-supplied back URL is only
            // cleared; otherwise the WebView steps back once.
            if (TextUtils.isEmpty(webBackUrl)) {
                if (!webView.canGoBack()) {
                    superBackPressed()
                    return
                }
            }

            if (webView.canGoBack() && url.contains(errorUrlPrefix)) {
                superBackPressed()
                return
            }
            if (!TextUtils.isEmpty(webBackUrl)) {
                webBackUrl = null
            } else {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
        } else {
            superBackPressed()
        }
    }

    private fun clear() {
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        webView.clearMatches()
        webView.clearSslPreferences()
    }

    /**
     * Order: set the result, step back once, clear caches after a payment, load two blank pages,
     * then finish through the superclass.
     */
    private fun superBackPressed() {
        back()
        if (webView.canGoBack()) {
            webView.goBack()
        }
        if (payControl != null) {
            if (payControl!!.isPay) {
                clear()
            }
        }
        webView.loadUrl("$baseUrl/blank")
        webView.loadUrl("$LOCAL_BASE_PROD_URL$LOCAL_BLANK_PREFIX")
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // Each resume hands the WebView to payControl.
        payControl?.onResume(webView)
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is only removed from the layout here, not destroyed.
        binding.wvWeb.removeView(webView)
        binding.wvWeb.removeAllViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only FILE_CHOOSER_RESULT_CODE is handled. A successful image pick calls
        // imageResult(uri), using the intent's type or else the content resolver's. A successful
        // non-image pick only logs and does not call imageResult. A cancel or a missing intent
        // calls imageResult(null).
        webChromeClient?.run {
            if (requestCode == FILE_CHOOSER_RESULT_CODE && data != null && resultCode == Activity.RESULT_OK) {
                val uri = data.data
                val type = data.type ?: uri?.let { contentResolver.getType(it) }
                if (type != null && type.contains("image")) {
                    imageResult(uri)
                } else {
                    Log.w("BaseWebViewActivity", "其他文件类型的选择需要自主实现 ")
                }
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                imageResult(null)
            }
        }

    }

    /**
     * h5 文件选择器
     */
    protected fun fileChoose(intent: Intent?): Boolean {
        return false
    }

    /**
     * The returned string may be a network URL, a full HTML document or plain text; initWebView
     * picks how to load it.
     */
    abstract fun loadUrl(): String


    companion object {
        /**
         * Intent extras of the web pages: a path joined to the base URL, a full link, and the
         * title (see SimpleWebActivity.onIntent and BaseActivity.toSimpleWeb).
         */
        const val EXTRA_WEB_PATH = "EXTRA_WEB_PATH"
        const val EXTRA_LINK = "EXTRA_LINK"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val LOCAL_BASE_PROD_URL = "file:///android_asset/web/"
        private const val LOCAL_BLANK_PREFIX = "blank.html"
        /**
         * Name under which getJsInterface() is exposed to page script.
         */
        const val javaMethodObjectName = "android"
        /**
         * A back URL containing this substring counts as an error page in onBackPressed.
         */
        const val errorUrlPrefix = "error/index.html"
    }
}
