/*
 * Checks a WeChat-binding result. A non-zero code goes to onError as an ApiError with the same
 * message and code, and code 0 does nothing.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 *
 * 微信绑定异常处理
 */
internal class BindWxResultCheck(private val onError: ((ApiError) -> Unit)?) {
    suspend fun invokeWithResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
