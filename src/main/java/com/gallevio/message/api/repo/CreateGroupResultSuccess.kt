/*
 * For group creation, a nonzero result code becomes an ApiError with that code and message, which
 * is passed to onError if set. Code 0 does nothing.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class CreateGroupResultSuccess constructor(private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
