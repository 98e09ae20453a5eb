/*
 * Public error hook: a result with a non-zero code becomes an ApiError for the optional callback,
 * and nothing is emitted or returned.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * 错误处理的操作，结果码非 0 时回调错误
 */
class OnErrorAction(private val onError: ((error: ApiError) -> Unit)?) {

    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }

}
