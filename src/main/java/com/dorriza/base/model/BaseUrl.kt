package com.dorriza.base.model

import android.text.TextUtils

class BaseUrl {
    /**
     * host
     */
    @JvmField
    var host: String? = null
    /**
     * 协议
     */
    @JvmField
    var scheme: String? = null
    /**
     * 路径
     */
    @JvmField
    var path: String? = null

    var secondPath: String? = ""

    fun getBaseUrl(secondPath: String? = ""): String {
        if (scheme == null || host == null) {
            return ""
        }
        val _path = if (TextUtils.isEmpty(path)) ""
        else "$path/"
        if (secondPath == null) {
            return "$scheme://$host/"
        }
        return if (secondPath.isEmpty()) {
            if (TextUtils.isEmpty(this.secondPath)) "$scheme://$host/$_path"
            else "$scheme://$host/$_path${this.secondPath}/"
        } else {
            val thirdPath = if (TextUtils.isEmpty(secondPath)) _path else "$_path$secondPath/"
            "$scheme://$host/$thirdPath"
        }
    }


    fun getBaseUrlReplacePath(newPath: String = "", secondPath: String? = ""): String {
        // A non-empty newPath is stored, so it also changes every later getBaseUrl result.
        if (newPath.isNotEmpty()) {
            path = newPath
        }
        return getBaseUrl(secondPath)
    }

}
