/*
 * Inspects a finished result: any non-zero code is reported as an ApiError carrying that message
 * and code; code 0 reports nothing.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class AddMemberMapResourceResultCheck( private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) onError?.invoke(ApiError(result.message, result.code))
    }

}
