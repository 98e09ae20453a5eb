/*
 * Contract for detecting, launching and extracting redirects from payment URLs in a WebView.
 */
package com.dorriza.base.web

import android.webkit.WebView

interface PayStrategy {
    fun canHandle(url: String):Boolean
    fun launch(view: WebView,url: String):Boolean
    fun parseRedirect(url: String):String?
}
