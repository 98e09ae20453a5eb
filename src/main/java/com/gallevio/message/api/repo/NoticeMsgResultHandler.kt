/*
 * Reports an IResult that did not succeed to the optional onError callback as an ApiError.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class NoticeMsgResultHandler(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun handle(result: IResult) {
        // Only code 0 counts as success; any other code, even a negative one, is reported with its
        // message.
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
