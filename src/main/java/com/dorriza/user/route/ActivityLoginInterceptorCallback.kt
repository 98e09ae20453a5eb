/*
 * Handles ARouter interrupts for navigation started from an activity: instead of the blocked
 * target, it opens the login route with a redirect back to the calling activity's own route path,
 * and that redirect's bundle holds the blocked target, so the activity can reopen it after login.
 */
package com.dorriza.user.route

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import cn.gallevio.lsk.login.export.model.Redirect

class ActivityLoginInterceptorCallback(val path: String) : NavigationCallback {

    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onInterrupt(postcard: Postcard) {
        val bundle = Bundle()
        val postcardPath = postcard.path
        // The interrupted target is carried inside the redirect back to the calling activity
        bundle.putParcelable(LOGIN_ACTIVITY_EXTRA, Redirect(postcardPath, postcard.action, postcard.extras))
        // The outer redirect points at the caller's route, so the login flow returns to that
        // activity first rather than to the blocked page.
        val p = Redirect(path, extra = bundle)
        val post = ARouter.getInstance().build(LOGIN_HOME_PATH).withParcelable(LOGIN_REDIRECT, p)
        post.navigation()
    }
}
