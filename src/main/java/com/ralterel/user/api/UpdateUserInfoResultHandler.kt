/*
 * Reports any result with a nonzero code to the optional callback as an ApiError, while a code of
 * 0 causes no call.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class UpdateUserInfoResultHandler(
    private val onError: ((ApiError) -> Unit)?
) : suspend (IResult) -> Unit {

    override suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
