/*
 * Reports any result with a non-zero code to the optional onError callback as an ApiError.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class EmployeeInfoResultHandler(private val onError: ((ApiError) -> Unit)? = null) :
    suspend (IResult) -> Unit {
    suspend fun invokeWith(result: IResult) {
        // For example, code 5 with message m gives ApiError(m, 5), while code 0 reports nothing.
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }

    override suspend fun invoke(p1: IResult) = invokeWith(p1)

}
