/*
 * Writes the stored session string as a cookie under each URL key that the application supplies.
 * It then flushes the cookie store on Lollipop and newer and reports whether a cookie now exists
 * for the last key.
 */
package com.dorriza.base.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager

import com.dorriza.base.BaseApp
import com.dorriza.base.repo.sessionRepo

fun Context.syncCookie(): Boolean {
    //同步cookie方法
    val session = sessionRepo.getSession()
    val cookieManager = CookieManager.getInstance()
    var cookie = ""
    (applicationContext as? BaseApp)?.let { baseCxt ->
        val cookieKey =
            baseCxt.cookieKey ?: //没有添加cookieKey
            return@syncCookie false
        for (key in cookieKey) {
            cookie = key
            cookieManager.setCookie(cookie, session)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        }
    }

    // Only the last key written is checked.
    return !TextUtils.isEmpty(cookieManager.getCookie(cookie))
}
