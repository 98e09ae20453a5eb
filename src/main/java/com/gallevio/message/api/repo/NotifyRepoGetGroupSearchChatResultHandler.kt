/*
 * Reports a finished group search chat result to the optional error callback when its code is not
 * zero.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class NotifyRepoGetGroupSearchChatResultHandler(private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(result: IResult) {
        // Zero counts as success; for example, code 1 becomes ApiError(message, 1).
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
