/*
 * Stamps each outgoing request with the app's version code, version name and a platform header
 * fixed to "0", then proceeds with the request and returns the response untouched.
 */
package com.dorriza.base.network.api.interceptor

import android.content.Context
import com.dorriza.base.BaseApp
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor(private val versionCode:Int, private val versionName:String) : Interceptor {

    /**
     * The context must itself be the BaseApp instance, because any other Context, such as an
     * Activity, fails the cast.
     */
    constructor(context: Context):this((context as BaseApp).appModel.versionCode,
        context.appModel.version)


    companion object{
        const val VERSION_CODE = "version"
        const val VERSION_NAME = "version_name"
        const val PLATFORM_ANDROID = "0"
        const val PLATFORM = "platform"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any existing value of the same name rather than adding a second one.
        builder.header(VERSION_CODE, versionCode.toString());
        builder.header(VERSION_NAME, versionName);
        builder.header(PLATFORM, PLATFORM_ANDROID);
        val response = chain.proceed(builder.build())
        return response
    }
}
