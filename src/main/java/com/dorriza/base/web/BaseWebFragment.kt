/*
 * Hosts a WebView inside a fragment and wires it to a JavaScript bridge, a page client and a
 * chrome client. onCreate gets a WebView from the application object using the base URL, and
 * onCreateView inflates the layout and builds the payment controller. It then attaches the
 * WebView, and initWebView installs the clients and loads the subclass's URL. Pages call back
 * through onCall with an action name that drives back navigation, status-bar colouring, opening a
 * map or replacing the remembered page URL. Back handling compares the current or page-supplied
 * URL against that remembered URL to choose between in-page history and leaving the screen.
 */
package com.dorriza.base.web

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.jalvolix.exbar.StatusBar
import com.jalvolix.exbar.getStatusBar
import com.dorriza.base.BaseApp
import com.dorriza.base.databinding.LayoutBaseWebBinding
import com.dorriza.base.model.Amap
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.Gradient
import com.dorriza.base.utils.HtmlUtils
import com.dorriza.base.utils.MapHelper
import com.dorriza.base.utils.WebViewUtils
import java.lang.ref.SoftReference

abstract class BaseWebFragment : Fragment(), WebCallback {
    private var payControl: PayControl? = null
    private val LOCAL_BASE_PROD_URL = "file:///android_asset/web/" //local
    private val LOCAL_BLANK_PREFIX = "blank.html" //local
    private var webChromeClient: BaseWebChromeClient? = null
    private var baseUrl: String? = null
    private lateinit var webView: WebView
    /**
     * URL supplied by a page's back action; when null or empty, onBackPressed uses the WebView's
     * current URL instead.
     */
    private var webBackUrl: String? = null
    /**
     * Last value handed to setUrl, or the value set by the com_pay action; onBackPressed treats it
     * as the page's own address.
     */
    private var underUrl: String = ""
    protected abstract fun loadUrl(): String
    open fun makeBaseUrl(): BaseUrl? {
        return null
    }
    private lateinit var binding: LayoutBaseWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null unless makeBaseUrl is overridden, and is passed to the application's
        // getWebView and later to PayControl as referer.
        baseUrl = makeBaseUrl()?.getBaseUrl(null)
        webView = (requireContext().applicationContext as BaseApp).getWebView(baseUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  LayoutBaseWebBinding.inflate(inflater,container, false)
        // Must run before initViews, because getWebViewClient hands payControl to the page client
        // there.
        payControl = setPay()
        initViews(binding)
        // Set here so that onCall's status-bar colour actions can reach it.
        statusBar = getStatusBar()
        return binding.root
    }

    open fun setPay(): PayControl? {
        return PayControl().apply { referer = baseUrl }
    }

    fun refresh() {
        webView.reload()
    }

    open fun onWebLongClick(result: WebView.HitTestResult) {}

    private fun initViews(binding: LayoutBaseWebBinding) {
        // Returning false lets the WebView's own long-press handling continue after the hook runs.
        webView.setOnLongClickListener {
            onWebLongClick(webView.hitTestResult)
            false
        }
        // Adding a WebView that still has a parent throws IllegalStateException, and any exception
        // here is swallowed instead of reaching the caller.
        try {
            binding.wvWeb.addView(webView)
        } catch (ignore: Exception){}
        onCreateOrder(binding.order)?.let {
            binding.order.addView(it)
        }
        initWebView()
    }

    private fun initWebView() {
        WebViewUtils.initDefaultSettings(webView)
        // Pages reach the bridge object as window.android.
        webView.addJavascriptInterface(getJsInterface(), "android")
        webView.webViewClient = getWebViewClient()
        webChromeClient = getWebChromeClient()
        webView.webChromeClient = webChromeClient
        // Loads last, so the bridge and both clients are in place before the first request.
        setUrl(loadUrl())
    }

    open fun getWebViewClient(): BaseWebViewClient {
        return BaseWebViewClient(SoftReference(requireActivity()), payControl)
    }

    open fun getWebChromeClient(): BaseWebChromeClient {
        return BaseWebChromeClient(SoftReference(this), progressBar = binding.progress)
    }

    /**
     * A network address is loaded directly, a string containing <html> is loaded as complete
     * markup, and anything else is wrapped by HtmlUtils.toArticleDetail before loading as HTML.
     */
    private fun setUrl(url: String) {
        underUrl = url
        if (WebViewUtils.isNet(underUrl)) webView.loadUrl(underUrl)
        else if (underUrl.contains("<html>")) webView.loadData(underUrl, "text/html", "utf-8")
        else webView.loadData(HtmlUtils.toArticleDetail(underUrl), "text/html", "utf-8")
    }

    open fun getJsInterface(): WebJSInterface {
        return WebJSInterface(this)
    }

    private lateinit var statusBar: StatusBar

    /**
     * Dispatches on the action parsed from the page's parameter; actions not listed here are
     * ignored.
     */
    override fun onCall(param: String) {
        when (WebJSInterface.getAction(param)) {
            "back" -> {
                onWebBack(WebJSInterface.getData(param))
            }
            "com_pay" -> {
                // Replacing underUrl changes which address onBackPressed treats as the page's own.
                this.underUrl = WebJSInterface.getData(param)
            }
            "status_bar_color" -> {
                try {
                    // The value goes to Color.parseColor, so it must be a colour string such as
                    // #RRGGBB; parse errors are caught and printed.
                    val toLong = WebJSInterface.getData(param)
                    statusBar.setBackgroundColor(Color.parseColor(toLong))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "amap" -> {
                val data = WebJSInterface.getData(param, Amap::class.java)
                MapHelper.Builder()
                    .setEndLocation(data.lat, data.lng)
                    .builder(requireContext())
                    .openMap(data.targetName)

            }
            "status_bar_gradient_color" -> {
                setStatusBar(WebJSInterface.getData(param,Gradient::class.java))
            }
        }
    }

    private fun setStatusBar(gradient: Gradient) {
        GradientDrawable().run {
            setColors(intArrayOf(gradient.startColor,gradient.endColor))
            // An orientation of 1 gives a left-to-right gradient, and any other value gives
            // top-to-bottom.
            orientation = if (gradient.orientation == 1) GradientDrawable.Orientation.LEFT_RIGHT
            else GradientDrawable.Orientation.TOP_BOTTOM
            statusBar.setBackground(this)
        }
    }


    override fun onResume() {
        super.onResume()
        webView.onResume()
        payControl?.onResume(webView)
    }

    private fun onWebBack(url: String) {
        webBackUrl = url
        // Posted to the UI thread because the WebView calls in onBackPressed must run there.
        requireActivity().runOnUiThread { onBackPressed() }
    }

    private fun onBackPressed() {
        val currentBack = if(webBackUrl.isNullOrEmpty()) webView.url else webBackUrl
        if (if (currentBack!!.length > underUrl.length) !currentBack.contains(underUrl) else !underUrl.contains(
                currentBack
            )
        ) {
            if (webBackUrl.isNullOrEmpty() && !webView.canGoBack())
                superBackPressed()
            else if (webView.canGoBack() && currentBack.contains("error/index.html"))
                superBackPressed()
            else {
                if (webBackUrl.isNullOrEmpty().not()) {
                    webBackUrl = null
                    return
                }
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
     * Steps back once if possible. If the payment controller reports a payment, it clears the
     * WebView's state and loads blank pages before the activity's back handling runs.
     */
    private fun superBackPressed() {
        if (webView.canGoBack())
            webView.goBack()
        if (payControl?.isPay == true) {
            clear()
            webView.loadUrl(baseUrl + "/blank")
            webView.loadUrl(LOCAL_BASE_PROD_URL + LOCAL_BLANK_PREFIX)
        }
        requireActivity().onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume, which resumes the WebView.
        webView.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webChromeClient?.run {
            // The MIME type comes from the intent or, failing that, from the content resolver, and
            // only image types go to imageResult. A chooser result without data still reports null
            // to imageResult.
            if (requestCode == this.FILE_CHOOSER_RESULT_CODE && data != null) {
                val uri = data.data
                val type = data.type ?: uri?.let { requireContext().contentResolver.getType(it) }
                if (type?.contains("image") == true) {
                    imageResult(uri)
                } else {
                    Log.w("BaseWebViewActivity","其他文件类型的选择需要自主实现 ")
                }
            } else if (requestCode == this.FILE_CHOOSER_RESULT_CODE) {
                imageResult(null)
            }
        }
    }

    /**
     * Returns null, so initViews adds nothing to the order container.
     */
    fun onCreateOrder(parent: ViewGroup): View? {
        return null
    }
}
