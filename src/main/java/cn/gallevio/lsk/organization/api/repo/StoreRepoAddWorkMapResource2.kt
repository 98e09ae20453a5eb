/*
 * Passes a response with a nonzero code to the optional onError callback as an ApiError of its
 * message and code. A code of 0 is ignored.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

@Suppress("UNCHECKED_CAST")
class StoreRepoAddWorkMapResource2(private val onError: ((apiError: ApiError) -> Unit)?) :
    suspend (IResult) -> Unit {
    override suspend operator fun invoke(iResult: IResult) {
        if(iResult.code != 0) {
            onError?.invoke(ApiError(iResult.message,iResult.code))
        }
    }
}
