/*
 * Reports login state from ApiManager.auth's isLogin, falling back to sessionRepo only when that
 * value is null.
 */
package com.dorriza.base.ktx

import android.content.Context
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.repo.sessionRepo

/**
 * 判断用户是否已经登录了
 * 如果远程没有则查询本地
 */
fun Context.isLoggedIn(): Boolean {
    var logined: Boolean? = ApiManager.auth?.isLogin
    val localSession = logined
        ?: sessionRepo.isLogin()
    return localSession
}
