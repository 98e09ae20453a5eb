/*
 * Reports a getUserDeleteGroup result to onError as an ApiError with its message and code when the
 * code is not 0. Success codes are ignored.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * 处理 getUserDeleteGroup 方法的数据结果映射
 */
internal class UserDeleteGroupResultMapper(
    private val onError: ((ApiError) -> Unit)?
) {

    suspend fun invokeWithResult(it: IResult) {
        if (it.code != 0) {
            onError?.invoke(ApiError(it.message, it.code))
        }
    }
}
