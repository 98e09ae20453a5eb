/*
 * Reports a result with a non-zero code to the optional callback as an ApiError; a result with
 * code zero triggers nothing.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class UserRepoGetWalletMapResult2 (
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun invokeResult(
        result: IResult,
    ) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
