/*
 * Handles page-level WebView events for the web fragment. It re-enables network images when a page
 * finishes, redirects main-frame load failures to a configurable error page and pushes the failure
 * text into it. It handles tel: links itself and passes other URLs to an optional payment
 * controller. The activity is held through a SoftReference, so toasts and intents are skipped once
 * get() returns null.
 */
package com.dorriza.base.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorriza.base.utils.showToast
import java.lang.ref.SoftReference

open class BaseWebViewClient(
    private val activity: SoftReference<Activity>,
    private val payControl: PayControl? = null
) : WebViewClient() {
    /**
     * Address loaded on main-frame errors; null or empty turns the redirect off, and
     * onPageFinished compares it with webView.url to detect the error page.
     */
    var errorPage: String? = ""
    private var errorMsg: String? = ""
    override fun onPageFinished(webView: WebView, url: String?) {
        super.onPageFinished(webView, url)
        val settings = webView.settings
        settings.blockNetworkImage = false
        if (errorPage != null && errorPage == webView.url) { //错误页时刷新时执行保障让错误信息展示的js
            // errorMsg is inserted between single quotes in the script text.
            webView.loadUrl("javascript:setMsg('$errorMsg')")
        }
        if (payControl != null) {
            payControl.onPageFinished(webView)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures redirect, so failed images or scripts leave the page in place.
        if (!errorPage.isNullOrEmpty() && request?.isForMainFrame == true) {
            // Below API 23 the redirect still happens, but errorMsg keeps its previous value.
            if (Build.VERSION.SDK_INT >= 23) {
                if (error.errorCode == -1) {
                    return
                }
                val errorCode = error.description
                val msg = error.errorCode.toString() + " _onReceivedError: " + errorCode
                Log.i(
                    String::class.java.name, msg
                )
                errorMsg = errorCode.toString()
            }
            view.loadUrl(errorPage)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        if (Build.VERSION.SDK_INT >= 21) {
            Log.e("tag", "shouldInterceptRequest: " + request.url)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.startsWith("tel:")) {
            // Only tel: followed by digits alone opens the dialer, so tel:12345 dials while
            // tel:+1-234 shows a toast. Either way the method returns true, so the WebView never
            // loads the tel: URL.
            if (url.matches("tel:\\d+".toRegex())) {
                val dialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.get()?.startActivity(dialIntent)
            } else {
                activity.get()?.showToast("手机号码不存在")
            }
            true
        } else {
            // The payment controller decides whether other URLs are overridden; without one, the
            // WebView loads them normally.
            if (payControl != null) {
                payControl.pay(activity.get(), view, url)
            } else false
        }
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        if (url.contains("/blank")) {

        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }
}
