/*
 * ARouter interceptor that stops a navigation only when the postcard carries the checkLogin key
 * and the session reports no login; every other navigation continues. init builds the repositories
 * from the application context, which must be a BaseApp, and has to run before process.
 */
package cn.gallevio.lsk.login.export.route.interceptor

import android.content.Context
import android.util.Log

import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.route.checkLogin

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.dorriza.base.BaseApp
import com.dorriza.base.repo.SessionRepository

class LoginInterceptorImpl:IInterceptor {
    private lateinit var userRepo: UserRepository
    private lateinit var sessionRepo: SessionRepository
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Only the key's presence is checked, as added by navigationAndCheckLogin.
        val needCheck=postcard.extras.get(checkLogin)!=null
        val isLogin=sessionRepo.isLogin()
        Log.e(LoginInterceptorImpl::class.java.name,"islogin $isLogin")
        if(needCheck && !isLogin){
            callback.onInterrupt(null)
        }else{
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {
        userRepo= UserRepository(context.applicationContext as BaseApp)
        sessionRepo=SessionRepository(context.applicationContext as BaseApp)
    }
}
