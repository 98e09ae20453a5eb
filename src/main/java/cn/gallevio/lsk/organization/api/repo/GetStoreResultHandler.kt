/*
 * Checks a store response code: any nonzero code is reported with its message to the optional
 * callback as an ApiError, and code 0 does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

open class GetStoreResultHandler(private val callback: ((ApiError) -> Unit)?) : suspend (IResult) -> Unit {

    override suspend fun invoke(result: IResult) {
        if (result.code != 0) {
            callback?.invoke(ApiError(result.message, result.code))
        }
    }
}
