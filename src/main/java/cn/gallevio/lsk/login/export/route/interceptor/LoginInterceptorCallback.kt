/*
 * Navigation callback that, when a route is interrupted, wraps the blocked target in a Redirect
 * and opens the login route with it; the other callbacks do nothing.
 */
package cn.gallevio.lsk.login.export.route.interceptor

import cn.gallevio.lsk.login.export.model.Redirect
import cn.gallevio.lsk.login.export.route.login
import cn.gallevio.lsk.login.export.route.loginRedirect

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginInterceptorCallback : NavigationCallback {
    override fun onFound(postcard: Postcard) {}

    override fun onLost(postcard: Postcard) {}

    override fun onArrival(postcard: Postcard) {}

    override fun onInterrupt(postcard: Postcard) {
        val path= postcard.path
        val action=postcard.action
        val extras=postcard.extras
        // Path, action and extras are all kept, so the stopped navigation's full target reaches
        // the login page.
        val redirect=Redirect(path,action,extras)
        //跳转到登录页面
        // The login page receives the stopped target under loginRedirect.
        ARouter.getInstance()
            .build(login)
            .withParcelable(loginRedirect,redirect)
            .navigation()
    }
}
