/*
 * Reports a result to the optional callback as an ApiError only when its code is not zero; a zero
 * code counts as success and is ignored.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class GetFriendOnErrorResult( private val onError: ((ApiError) -> Unit)? = null)  {

    /**
     * 自定义错误处理函数
     */
    fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
