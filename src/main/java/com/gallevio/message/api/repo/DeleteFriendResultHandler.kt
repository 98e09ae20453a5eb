package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * Handler for processing [IResult] objects.
 *
 * Checks if the result code is non-zero and invokes a callback with an [ApiError] if so.
 *
 * @param callback An optional callback to handle the error.
 */
class DeleteFriendResultHandler (private val callback: ((ApiError) -> Unit)?){

    /**
     * Processes an [IResult] object.
     *
     * If the result code is non-zero, invokes the [callback] with an [ApiError].
     */
    suspend fun invokeResult(result: IResult) {
        // Code 0 is success and reports nothing; any other code, negative included, is reported. A
        // null callback drops it.
        if (result.code != 0) {
            callback?.invoke(ApiError(result.message, result.code))
        }
    }
}
