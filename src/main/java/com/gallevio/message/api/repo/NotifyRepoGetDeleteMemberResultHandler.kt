/*
 * Reports a non-zero result code to the optional callback; code 0 does nothing, and nothing is
 * returned.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal suspend fun handleDeleteMemberResult(
    result: IResult,
    onError: ((ApiError) -> Unit)?
) {
    if (result.code != 0) {
        onError?.invoke(ApiError(result.message, result.code))
    }
}
