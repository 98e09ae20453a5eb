package com.dorriza.base.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import okhttp3.HttpUrl

/**
 * 微信支付
 */
class WeChatPay(val activity: Activity):PayStrategy{
    override fun canHandle(url: String): Boolean {
        return url.startsWith("weixin://wap/pay")
    }

    override fun launch(view: WebView, url: String): Boolean {
        activity.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(url)))
        return true
    }

    override fun parseRedirect(url: String): String? {
        if (url.startsWith("https://wx.tenpay.com/")) {
            HttpUrl.get(url).let {
                val prepayId = it.queryParameter("prepay_id")
                // Without a prepay_id the page is not treated as a payment redirect, so null is
                // returned.
                if(prepayId.isNullOrEmpty()){
                    return null
                }
                val redirectUrl = it.queryParameter("redirect_url")
                // Still null when redirect_url is absent from the query.
                return redirectUrl
            }

        }
        return null
    }
}
