/*
 * Logging shortcuts, one per Log level, that tag each message with the receiver's full class name
 * (resolved at compile time through the reified type) and print the message via toString, so null
 * prints as "null".
 */
package com.dorriza.base.utils

import android.util.Log

var LOG_DEBUG = false

inline fun <reified T:Any,R> T.loge(log:R){
    Log.e(T::class.java.name,log.toString())
}


inline fun <reified T:Any,R> T.log(log:R){
    Log.d(T::class.java.name,log.toString())
}

inline fun <reified T:Any,R> T.logv(log:R){
    Log.v(T::class.java.name,log.toString())
}

inline fun <reified T:Any,R> T.logi(log:R){
    Log.i(T::class.java.name,log.toString())
}

inline fun <reified T:Any,R> T.logw(log:R){
    Log.w(T::class.java.name,log.toString())
}

inline fun <reified T:Any,R> T.logwtf(log:R){
    Log.wtf(T::class.java.name,log.toString())
}
