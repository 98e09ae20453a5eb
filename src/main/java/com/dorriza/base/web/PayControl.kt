/*
 * Tracks a WeChat or Alipay payment started from a WebView and asks the page to verify it once the
 * user is back. pay() hands app-scheme links to the external app, or reloads WeChat H5 pay links
 * with a Referer header, and arms the tag fields. onResume and onPageFinished then move those tags
 * to -1. Once both the return to the activity and the load of the referer page have been seen,
 * apiPayCheck() runs in the page and the tags reset. referer must be set before any page finishes
 * loading.
 */
package com.dorriza.base.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import com.dorriza.base.utils.showToast

import java.util.HashMap

class PayControl {


    /**
     * Each tag is 0 when idle, 1 once armed by pay(), and -1 once its return signal has been seen.
     */
    private var payPageLoadSuccess = 0
    private var wxH5PayTag = 0
    private var aliH5PayTag = 0

    var isPay = false

    var referer: String? = ""
    var firstVisitWXH5PayUrl = true

    fun onPageFinished(webView: WebView) {
        val url = webView.url
        // checkoutUrl runs on every finished page and throws when referer is empty; a loaded URL
        // that contains referer marks the WeChat return page as reached.
        if (checkoutUrl(url) && payPageLoadSuccess == 1) {
            payPageLoadSuccess = -1
        }
        // Alipay needs only onResume: pay sets aliH5PayTag to 1, onResume makes it -1, and the
        // next finished page runs the check and resets all three tags.
        if (checkPayFinish() || aliH5PayTag == -1) {
            payPageLoadSuccess = 0
            wxH5PayTag = 0
            aliH5PayTag = 0
            webView.loadUrl("javascript:apiPayCheck()")
        }
    }

    fun onResume(webView: WebView) {
        if (wxH5PayTag == 1) {
            wxH5PayTag = -1
        }
        if (aliH5PayTag == 1) {
            aliH5PayTag = -1
        }
        // WeChat completes here when the return page loaded before the activity resumed;
        // aliH5PayTag is left for onPageFinished to clear.
        if (checkPayFinish()) {
            webView.loadUrl("javascript:apiPayCheck()")
            payPageLoadSuccess = 0
            wxH5PayTag = 0
        }
    }

    /**
     * 支付
     *
     * @param url 支付链接
     * @return true 已经处理该链接 false 未处理
     */
    fun pay(activity: Activity?, view: WebView, url: String): Boolean {

        // Returns true for app-scheme links whether or not an app could open them, the helper's
        // result for http(s) links, and true for any other URL.
        when {
            url.startsWith("weixin://") -> { //微信客户端支付
                try {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    wxH5PayTag = 1
                    payPageLoadSuccess = 1
                    isPay = true
                } catch (e: Exception) {
                    activity?.showToast("该手机没有安装微信")
                }

                return true
            }
            url.startsWith("alipays://") || url.startsWith("alipay") -> { //支付宝
                try {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    aliH5PayTag = 1
                    isPay = true
                } catch (ignored: Exception) {

                }

                return true
            }
            url.startsWith("http") || url.startsWith("https") -> {
                //微信H5 支付
                val method: (resume: Boolean) -> Boolean = {
                    // 处理http和https开头的url
                    if (url.contains("wx.tenpay.com")) {

                        if (TextUtils.isEmpty(referer)) {
                            throw RuntimeException("需要给定referer,用于微信支付完成之后的重定位")
                        }

                        // 这个referer只是微信支付成功成跳转的一个处理
                        var result = false
                        // On these releases the pay URL is opened only once, from a page loaded
                        // with referer as its base URL, and the branch returns false.
                        if ("4.4.3" == Build.VERSION.RELEASE
                                || "4.4.4" == Build.VERSION.RELEASE) {
                            // 4.4.3/4.4.4 只在第一次访问时通过 window.location.href 跳转
                            if (firstVisitWXH5PayUrl) {
                                view.loadDataWithBaseURL(
                                        referer,
                                        "<script>window.location.href=\"$url\";</script>", "text/html", "utf-8", null)
                                firstVisitWXH5PayUrl = false
                            }
                        } else {
                            // On other releases the Referer header is passed directly and the URL
                            // is reported as handled.
                            val extraHeaders: MutableMap<String, String> = HashMap(1)
                            referer?.let {
                                extraHeaders["Referer"] = it
                            }
                            view.loadUrl(url, extraHeaders)
                            result = true
                        }
                        result
                    } else {
                        false
                    }

                }

                return  method(true)


            }

        }
        return true
    }


    private fun checkPayFinish(): Boolean {
        return wxH5PayTag == -1 && payPageLoadSuccess == -1
    }


    private fun checkoutUrl(url: String): Boolean {
        if (TextUtils.isEmpty(referer)) {
            throw RuntimeException("需要给定referer,用于微信支付")
        }
        return !TextUtils.isEmpty(url) && referer?.let { url.contains(it) }?:false

    }
}
