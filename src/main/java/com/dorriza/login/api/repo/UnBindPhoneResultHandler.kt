/*
 * Reports a non-zero result code to the optional onError callback as an ApiError. Code 0 causes no
 * call.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class UnBindPhoneResultHandler(
    private val onError: ((ApiError) -> Unit)?,
) : suspend (IResult) -> Unit {
    override suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
