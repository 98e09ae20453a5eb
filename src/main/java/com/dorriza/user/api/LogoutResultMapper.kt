/*
 * Inspects a logout result and reports any nonzero code to the optional callback as an ApiError;
 * code 0 produces nothing.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class LogoutResultMapper(private val callback: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) {
            callback?.invoke(
                ApiError(result.message, result.code)
            )
        }
    }
}
