/*
 * Turns a result with a nonzero code into an ApiError for the optional handler; code 0 does
 * nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class StoreRepoGetEmployeesResult(private val handler: ((ApiError) -> Unit)?) {
    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            handler?.invoke(ApiError(result.message, result.code))
        }
    }
}
