/*
 * Checks a result's code and, when it is non-zero, builds an ApiError from the result's message
 * and code and hands it to onError.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * Check results
 */
private class UpdateMemberLabelResultChecker(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend fun invokeResult(result: IResult) {
        // Only 0 counts as success, and any other value, negative included, is reported.
        if (result.code != 0) {
            // apiError
            val error = ApiError(result.message, result.code)
            onError?.invoke(error)
        }
    }
}
