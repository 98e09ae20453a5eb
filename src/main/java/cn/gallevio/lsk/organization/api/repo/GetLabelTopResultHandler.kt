/*
 * Reports failed results: the Any? overload casts to IResult and delegates, and code 0 counts as
 * success, so only nonzero codes reach onError with the result's message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class GetLabelTopResultHandler(val onError: ((err: ApiError) -> Unit)? = null) {

    suspend fun invoke(result: Any?) {
        invoke(result as IResult)
    }

    suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.also {
                it(ApiError(result.message, result.code))
            }
        }
    }
}
