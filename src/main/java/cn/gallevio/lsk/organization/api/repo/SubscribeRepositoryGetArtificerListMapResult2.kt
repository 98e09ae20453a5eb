/*
 * Suspending check on an IResult: any nonzero code becomes an ApiError carrying the result's
 * message and code, which is handed to onError; code 0 does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class SubscribeRepositoryGetArtificerListMapResult2(
    private val onError: ((ApiError) -> Unit)?
) : suspend (IResult) -> Unit {
    override suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
