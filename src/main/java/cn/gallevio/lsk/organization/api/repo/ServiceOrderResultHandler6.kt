/*
 * Reports an IResult with a non-zero code to an optional callback as an ApiError carrying the same
 * message and code; code 0 does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class ServiceOrderResultHandler6(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
