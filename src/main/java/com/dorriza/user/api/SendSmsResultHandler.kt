/*
 * Reports a non-zero result code to the optional callback as an ApiError with the result's
 * message; code 0 triggers nothing.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class SendSmsResultHandler(val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
