/*
 * Both overloads add the checkLogin key, which the login interceptor looks for, then navigate with
 * a callback that opens the login page when the route is interrupted.
 */
package cn.gallevio.lsk.login.export.route.interceptor

import android.app.Activity
import android.content.Context

import cn.gallevio.lsk.login.export.route.checkLogin

import com.alibaba.android.arouter.facade.Postcard

fun Postcard.navigationAndCheckLogin(context: Context) :Any?{
    withString(checkLogin,"")
    return navigation(context,LoginInterceptorCallback())
}

fun Postcard.navigationAndCheckLogin(activity: Activity,requestCode: Int=-1){
    withString(checkLogin,"")
    navigation(activity,requestCode,LoginInterceptorCallback())
}
