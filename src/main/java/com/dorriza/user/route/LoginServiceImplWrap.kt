/*
 * Implements the app's LoginService by passing session, logout and SMS calls to an AuthorRepo, and
 * by routing checked navigation through the imported navigationAndCheckLogin extensions. init must
 * run first. It keeps the context in a soft reference and builds the repository only when the
 * application context is a BaseApp. Before that, or without a BaseApp, any call that uses the
 * repository throws on the uninitialized lateinit field. The login routes opened here use the
 * imported login and loginRedirect keys rather than this package's constants.
 */
package com.dorriza.user.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.export.route.interceptor.navigationAndCheckLogin
import cn.gallevio.lsk.login.export.route.login
import cn.gallevio.lsk.login.export.route.loginRedirect
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.BaseApp
import com.dorriza.base.arouter.service.LoginService
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.Resource
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.user.api.AuthorRepo
import java.lang.ref.SoftReference

class LoginServiceImplWrap : LoginService {
    lateinit var loginRepo: AuthorRepo
    /**
     * A soft reference can be cleared under memory pressure, after which the ARouter-based
     * navAndCheckLogin returns null.
     */
    var reference: SoftReference<Context>? = null

    override fun init(context: Context?) {
        reference = SoftReference(context)
        (reference?.get()?.applicationContext as? BaseApp)?.let {
            loginRepo = AuthorRepo(it)
        }
    }

    override fun isLogin(): Boolean {
        return loginRepo.isLogin()
    }

    override fun logout(lifeOwner: LifecycleOwner, redirectPath: String, extra: Bundle?) {
        var path = redirectPath
        // Only a FragmentActivity with an empty redirectPath falls back to its own route; any
        // other owner keeps redirectPath as given, even if it is empty.
        if (lifeOwner is FragmentActivity)
            if (redirectPath.isEmpty()) {
                val routePath = lifeOwner.javaClass.getAnnotation(Route::class.java)?.path
                if (routePath.isNullOrEmpty()) {
                    Log.e(LoginServiceImplWrap::class.java.name, "请确保存在一个登录之后重定向的页面路由")
                    return
                }
                path = routePath
            }
        // The login route is opened from this observer with CLEAR_TASK plus NEW_TASK, so the
        // existing back stack is removed and login starts a fresh task.
        observe(loginRepo.logout(), lifeOwner) {
            ARouter.getInstance().build(login).apply {
                withParcelable(loginRedirect, Redirect(path, extra = extra))
                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }.navigation()
        }
    }

    override fun navAndCheckLogin(aRouter: ARouter, path: String, function: (Postcard.() -> Unit)?): Any? {
        // Returns null without navigating when init never ran or the soft-referenced context has
        // been cleared.
        val context = reference?.get() ?: return null
        val postcard = aRouter.build(path)
        function?.invoke(postcard)
        return postcard.navigationAndCheckLogin(context)
    }

    override fun navAndCheckLogin(activity: BaseActivity<*>, path: String, requestCode: Int, function: (Postcard.() -> Unit)?): Any? {
        // This overload uses the ARouter singleton and ignores any passed instance, with
        // requestCode forwarded for a result-returning launch.
        val postcard = ARouter.getInstance().build(path)
        function?.invoke(postcard)
        return postcard.navigationAndCheckLogin(activity, requestCode)
    }

    override fun sendSms(countryCode: String, phoneNumber: String, type: String, smsToken: String): LiveData<Resource<Any?>> {
        return loginRepo.sendSms(countryCode, phoneNumber, type, smsToken)
    }

    override fun toLogin(activity: FragmentActivity, action: String?, bundle: Bundle?, function: (Postcard.() -> Unit)?) {
        // FragmentActivity.toLogin of com/dorriza/user/route/Interceptor.kt, with the built login's route
        // (its /login/home is the route of com.dorriza.login's LoginActivity, a copy left out)
        val path = activity.javaClass.getAnnotation(Route::class.java)?.path
        // A missing or empty Route path stops the call, because login would have no page to return
        // to.
        if (path.isNullOrEmpty()) {
            Log.e(FragmentActivity::class.java.name, "本acidity需要一个path")
            return
        }
        // The caller's block runs after the redirect is attached, so it can change flags or extras
        // before navigation.
        ARouter.getInstance().build(login).withParcelable(loginRedirect, Redirect(path, action, bundle)).also { function?.invoke(it) }.navigation()
    }

    override fun validSMSCode(
        countryCode: String,
        phoneNumber: String,
        type: String,
        code: String
    ): LiveData<Resource<Any?>> {
        return loginRepo.validSMSCode(countryCode, phoneNumber, type, code)
    }

}
