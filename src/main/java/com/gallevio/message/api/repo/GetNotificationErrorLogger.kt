/*
 * Logs a getNotification failure to the Android error log under the tag "TAG". A null error is
 * printed as the text "null".
 */
package com.gallevio.message.api.repo

import android.util.Log
import com.dorriza.base.network.api.error.ApiError

/**
 * 处理 getNotification 方法的错误日志记录
 */
internal object GetNotificationErrorLogger : (ApiError?) -> Unit {

    override fun invoke(e: ApiError?) {
        logError(e)
    }

    private fun logError(e: ApiError?) {
        Log.e("TAG", "getNotification: $e")
    }
}
