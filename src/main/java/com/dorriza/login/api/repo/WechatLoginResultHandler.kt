/*
 * Checks a finished result and forwards a non-zero code with its message to the optional error
 * callback; a code of 0 is ignored.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class WechatLoginResultHandler(private val onError : ((ApiError) -> Unit)?) {

    suspend fun invokeResult(result: IResult){
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message,result.code))
        }
    }

}
