/*
 * Reports any result whose code is not 0 to onError as an ApiError carrying that message and code.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class TotalResultHandler(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
