/*
 * Helpers that start ARouter navigation behind a login check, or send the user straight to the
 * login route with a Redirect back to a page. A postcard tagged with LOGIN_CHECK is judged by the
 * login interceptor, and if it is blocked, the attached callback opens LOGIN_HOME_PATH. The
 * activity variant needs the caller's own Route path. It also passes setOnIntent a handler that
 * reopens this postcard's path with the same request code once a bundle carrying a Redirect under
 * LOGIN_ACTIVITY_EXTRA arrives.
 */
package com.dorriza.user.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorriza.base.ui.activies.BaseActivity
import cn.gallevio.lsk.login.export.model.Redirect

/** Returns the path of the activity's [Route] annotation, if it has one. */
fun findRoutePath(activity: Activity): String? {
    // The first Route annotation in the class's annotation array wins, and a class without one
    // yields null.
    for (a in activity.javaClass.annotations)
        if (a is Route) return a.path
    return null
}

fun Postcard.navigationAndCheckLogin(context: Context): Any? {
    // The value is empty because only the key's presence counts: the interceptor tests this extra
    // for non-null.
    withString(LOGIN_CHECK, "")
    return navigation(context, LoginInterceptorCallback())
}

fun Postcard.navigationAndCheckLogin(activity: BaseActivity<*>, requestCode: Int = -1): Any {
    val path = findRoutePath(activity)
    // Without a route path there is nothing to redirect back to, so no navigation happens and a
    // bare Any is returned in place of a navigation result.
    if (path.isNullOrEmpty()) {
        Log.e(Postcard::class.java.name, "本acidity需要一个path")
        return Any()
    }
    // The inner it is the Redirect, which is only tested for presence; the page reopened is always
    // this postcard's path.
    activity.setOnIntent {
        it.getParcelable<Redirect>(LOGIN_ACTIVITY_EXTRA)?.let {
            activity.toPage(this@navigationAndCheckLogin.path, requestCode)
        }
    }
    withString(LOGIN_CHECK, "")
    return navigation(activity, ActivityLoginInterceptorCallback(path))
}

/**
 * T is the activity to open directly, and the redirect travels under the same LOGIN_REDIRECT key
 * that the ARouter paths use.
 */
inline fun <reified T : Activity> startLoginActivity(context: Context, redirect: Redirect) {
    val intent = Intent(context, T::class.java)
    intent.putExtra(LOGIN_REDIRECT, redirect)
    context.startActivity(intent)
}

fun FragmentActivity.toLogin(action: String? = null, bundle: Bundle? = null, function: (Postcard.() -> Unit)? = null) {
    val path = findRoutePath(this)
    if (path.isNullOrEmpty()) {
        Log.e(FragmentActivity::class.java.name, "本acidity需要一个path")
        return
    }
    val p = Redirect(path, action, bundle)
    val postcard = ARouter.getInstance().build(LOGIN_HOME_PATH).withParcelable(LOGIN_REDIRECT, p)
    // The caller's block runs after the redirect extra is set, so it can add flags or extras, or
    // replace LOGIN_REDIRECT.
    function?.invoke(postcard)
    postcard.navigation()

}

/**
 * Same as toLogin but with an explicit return path, so it needs no annotated activity.
 */
fun toLoginByPath(path: String, action: String? = null, bundle: Bundle? = null, function: (Postcard.() -> Unit)? = null) {
    val p = Redirect(path, action, bundle)
    val postcard = ARouter.getInstance().build(LOGIN_HOME_PATH).withParcelable(LOGIN_REDIRECT, p)
    function?.invoke(postcard)
    postcard.navigation()
}
