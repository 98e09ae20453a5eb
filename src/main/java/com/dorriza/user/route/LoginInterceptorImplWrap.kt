/*
 * ARouter interceptor that interrupts any navigation whose postcard carries a LOGIN_CHECK extra
 * while the session repository reports no login; every other postcard continues unchanged.
 */
package com.dorriza.user.route

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dorriza.base.repo.SessionRepository
import com.dorriza.base.repo.sessionRepo

class LoginInterceptorImplWrap : IInterceptor {

    /**
     * Assigned in init, which ARouter calls before process; calling process first would throw.
     */
    lateinit var sessionRepo: SessionRepository

    override fun init(context: Context) {
        sessionRepo = context.sessionRepo
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val loginCheck = postcard?.extras?.get(LOGIN_CHECK)
        val isLogin = sessionRepo.isLogin()
        Log.d(LoginInterceptorImplWrap::class.java.name, "isLogin: $isLogin")
        if (loginCheck != null && !isLogin)
            // Null fills the exception slot; ARouter still hands the postcard to the route's
            // NavigationCallback.onInterrupt.
            callback?.onInterrupt(null)
        else callback?.onContinue(postcard)
    }
}
