/*
 * Passes the code and message of a result with a non-zero code to the optional error callback;
 * code 0 or a null callback does nothing.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * 处理 Resource 状态下的错误回调
 */
internal class MapResourceOnError(private val onError: ((error: ApiError) -> Unit)?) {

    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }


}
