/*
 * Reports any result with a nonzero code to the optional callback, while code 0 counts as success.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal suspend fun checkRealNameResult(result: IResult, onError: ((ApiError) -> Unit)?) {
    if (result.code != 0) {
        onError?.invoke(ApiError(result.message, result.code))
    }
}
