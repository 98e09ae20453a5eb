/*
 * Bridges JavaScript calls from the page to a native WebCallback by encoding each call as an
 * action name, a separator and a payload string. The @JavascriptInterface methods build that
 * string, serialize structured payloads with Gson, and post it to the main thread. The receiver
 * splits it back apart with getAction and getData.
 */
package com.dorriza.base.web

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.dorriza.base.model.Amap
import com.dorriza.base.model.Gradient

import java.lang.reflect.Type
import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 *  给Javascript js调用传参时 ，要跟本地移动端约定好，携带一些参数
 */
open class WebJSInterface(private val callback: WebCallback?) {
    companion object {
        const val BACK_CALL = "back"
        const val STATUS_BAR_COLOR = "status_bar_color"
        const val STATUS_BAR_GRADIENT_COLOR = "status_bar_gradient_color"
        const val REFRESH = "REFRESH"
        const val ERROR_BACK = "ERROR_BACK"
        const val COM_PAY = "com_pay"
        const val AMAP = "amap"

        /**
         * The separator is random per process, so payload text is unlikely to contain it, and
         * messages can only be decoded within the same process.
         */
        private val RULE = UUID.randomUUID().toString()

        @JvmStatic
        fun getAction(param: String): String {
            // For example, back("home") sends back+RULE+home, and splitting on RULE yields back.
            return param.split(RULE.toRegex()).toTypedArray()[0]
        }

        fun getData(param: String): String {
            val action = getAction(param)
            // Removes the action and the separator and leaves the payload, which is empty for
            // actions built without data.
            return param.replace(action + RULE, "")

        }

        fun <T> getData(param: String, clazz: Class<T>): T {
            val gson = Gson()
            val json = getData(param)
            return gson.fromJson(json, clazz)
        }

        @JvmStatic
        fun <T> getData(param: String, type: Type): T {
            val gson = Gson()
            val json = getData(param)
            return gson.fromJson(json, type)
        }
    }

    /**
     * Bridge methods run off the main thread, so callbacks are posted to the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun back(url: String) {
        buildString(BACK_CALL, url)
    }

    @JavascriptInterface
    fun refresh() {
        build(REFRESH)
    }

    @JavascriptInterface
    fun errorBack() {
        build(ERROR_BACK)
    }

    @JavascriptInterface
    fun completePay(url: String) {
        buildString(COM_PAY, url)
    }

    // 设置statusBar的颜色
    @JavascriptInterface
    fun statusBarColor(color: String) {
        buildString(STATUS_BAR_COLOR, color)
    }

    @JavascriptInterface
    fun amap(lat:Double,lng:Double,targetName:String?){
        val amap= Amap()
        amap.lat=lat
        amap.lng=lng
        amap.targetName=targetName?:""
        build(AMAP,amap)
    }
    /**
     * 设置statusBar的渐变色。
     */
    @JavascriptInterface
    fun gradualStatusBar(startColor: String?, endColor: String?, orientation: Int) {
        val data = Gradient()
        data.orientation = orientation
        // If startColor fails to parse, endColor is not parsed either, and the event is still sent
        // with whatever colors data holds.
        try {
            data.startColor = Color.parseColor(startColor)
            data.endColor = Color.parseColor(endColor)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("lskWeb", "statusbarGradientColor: 颜色格式错误")
        }
        build(STATUS_BAR_GRADIENT_COLOR, data)
    }

    protected fun buildString(prefix: String, data: String) {
        onCall(prefix + RULE + data)
    }

    protected fun build(prefix: String) {
        buildString(prefix, "")
    }

    protected fun <T> build(prefix: String, data: T?) {
        // A null payload becomes the JSON text null.
        val json = Gson().toJson(data)
        onCall(prefix + RULE + json)
    }

    private fun onCall(data: String) {
        handler.post {
            // With no callback the message is dropped.
            callback?.onCall(data)
        }
    }
}
