/*
 * Immutable pairing of a WebView and a BaseUrl, with data-class equality over both.
 */
package com.dorriza.base.model

import android.webkit.WebView

data class WebData(val webView: WebView, val h5Url: BaseUrl)
