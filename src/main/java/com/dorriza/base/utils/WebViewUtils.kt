/*
 * Applies one fixed set of WebView settings, and classifies URLs as network ones by their prefix.
 */
package com.dorriza.base.utils

import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewUtils {
    fun initDefaultSettings(webView: WebView) {
        // The flag is process-wide, so debugging of every WebView follows whether the app is
        // debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 默认字体大小
        webSettings.defaultFontSize = 16
        // 不显示webview缩放按钮
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // 编码
        webSettings.defaultTextEncodingName = "UTF-8"
        // 支持内容重新布局
        webSettings.layoutAlgorithm =  WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        // 缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        // Network images are blocked by this setting, and nothing here turns it back off.
        webSettings.blockNetworkImage = true
    }

    fun isNet(url: String): Boolean {
        return if (TextUtils.isEmpty(url)) {
            false
        } else url.startsWith("http") || url.startsWith("ftp")
    }
}
