/*
 * Shows a payment page in a WebView and hands payment-app links to other apps, reporting the
 * outcome to the caller as the activity result code. The companion launchers pass title and url as
 * extras. onCreateContentView reads them, installs a WebViewClient that routes each navigation
 * through handlePayUrl, and loads the page. handlePayUrl records one of the companion constants in
 * resultCode, and finish() always passes that code to setResult, so launches made through
 * startForResult or startFromFragment receive it.
 */
package com.ralterel.user.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.DefaultModel
import com.ralterel.user.databinding.ActivityWebViewBinding

class WebPayActivity : BaseActivity<DefaultModel>() {

    companion object {
        const val FINISH_FOR_USER = 0
        const val START_ALI_PAY_SUCCESS = 3
        const val START_ALI_PAY_FAIL = 4
        const val START_WX_SUCCESS = 1
        const val START_WX_FAIL = 2

        /**
         * Launches with startActivity, so the result code set in finish() reaches no caller.
         */
        fun start(context: Context, title: String?, url: String?) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            val intent =
                Intent(context, WebPayActivity::class.java)
            intent.putExtras(bundle)

            context.startActivity(intent)
        }

        /**
         * Uses a fixed title. The caller receives resultCode in onActivityResult under
         * requestCode.
         */
        fun startForResult(activity: Activity, url: String?, requestCode: Int) {
            val bundle = Bundle()
            bundle.putString("title", "支付")
            bundle.putString("url", url)
            val intent =
                Intent(activity, WebPayActivity::class.java)
            intent.putExtras(bundle)

            activity.startActivityForResult(intent, requestCode)
        }

        fun startFromFragment(fragment: Fragment, url: String?, requestCode: Int) {
            val bundle = Bundle()
            bundle.putString("title", "支付")
            bundle.putString("url", url)
            val intent =
                Intent(fragment.requireContext(), WebPayActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    private var binding: ActivityWebViewBinding? = null

    private var title: String? = null

    private var url: String? = null

    /**
     * Starts as FINISH_FOR_USER (0), so leaving the page without following a payment link, or
     * opening it with a null url, reports 0.
     */
    private var resultCode = FINISH_FOR_USER

    private fun handlePayUrl(url: String): Boolean {
        if (url.startsWith("weixin://")) {
            try {
                val intent =
                    Intent("android.intent.action.VIEW", Uri.parse(url))
                startActivity(intent)
                resultCode = START_WX_SUCCESS
                finish()
            } catch (e: Exception) {
                showToast(this, "该手机没有安装微信")
                resultCode = START_WX_FAIL
            }
            return true
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                val intent =
                    Intent("android.intent.action.VIEW", Uri.parse(url))
                startActivity(intent)
                resultCode = START_ALI_PAY_SUCCESS
            } catch (e: Exception) {
                resultCode = START_ALI_PAY_FAIL
            }
            return true
        }
        return false

        }

        override fun finish() {
            setResult(resultCode)
            super.finish()
        }

        override fun getPageTitle(): String? {
            return title
        }

        override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
            binding = ActivityWebViewBinding.inflate(
                layoutInflater,
                parent,
                true
            )
            // The extras must be present, and every companion launcher puts them.
            title = intent.extras!!.getString("title")
            url = intent.extras!!.getString("url")

            binding!!.webView.webChromeClient = WebChromeClient()
            binding!!.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handlePayUrl(url)
                }

            }
            binding?.webView?.settings?.apply {
                javaScriptEnabled = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                setSupportZoom(true)
            }
            // 兼容微信支付的 headers 特殊处理
            val headers = HashMap<String, String>()
            // Only the wx.tenpay.com payment path gets a Referer header, set to the application's
            // webBaseUrl.
            if (url != null && url!!.contains("wx.tenpay.com/cgi-bin/mmpayweb-bin")) {
                headers["Referer"] = getBaseApplication().webBaseUrl.toString()
            }
            if (url != null) {
                binding!!.webView.loadUrl(url!!, headers)
            } else {
                finish()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            binding!!.webView.destroy()
        }
}
