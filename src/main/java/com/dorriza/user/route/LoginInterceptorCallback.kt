/*
 * Navigation callback for checked navigation started from a plain Context: when the interceptor
 * blocks the route, it opens the login route with a Redirect holding the blocked path, action and
 * extras, so the login flow can reopen that target; every other event is ignored.
 */
package com.dorriza.user.route

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import cn.gallevio.lsk.login.export.model.Redirect

class LoginInterceptorCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onInterrupt(postcard: Postcard) {
        val postcardPath = postcard.path
        // These extras still contain LOGIN_CHECK, so the redirected navigation is checked again.
        val p = Redirect(postcardPath, postcard.action, postcard.extras)
        ARouter.getInstance().build(LOGIN_HOME_PATH).withParcelable(LOGIN_REDIRECT, p).navigation()
    }
}
