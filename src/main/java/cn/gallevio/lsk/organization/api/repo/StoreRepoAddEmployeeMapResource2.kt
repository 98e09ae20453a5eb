/*
 * Reports a response whose code is nonzero to the optional onError callback as an ApiError built
 * from its message and code. A code of 0 passes silently.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

@Suppress("UNCHECKED_CAST")
class StoreRepoAddEmployeeMapResource2(private val onError: ((apiError: ApiError) -> Unit)?) :
    suspend (IResult) -> Unit {
    override suspend operator fun invoke(it: IResult) {
        if(it.code != 0) {
            onError?.invoke(ApiError(it.message,it.code))
        }
    }
}
