/*
 * Checks any IResult and passes a nonzero code with its message to the optional callback as an
 * ApiError, showing nothing itself.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class ServiceOrderResultHandler(private val onError: ((ApiError) -> Unit)?): suspend (IResult) -> Unit {

    override suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }

}
