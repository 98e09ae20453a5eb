/*
 * Reports an IResult whose code is not 0 to the optional callback, as an ApiError built from its
 * message and code. Code 0 passes silently.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

private class EmployeeSchedulingResultCheck(private val onError: ((ApiError) -> Unit)?) {
    fun invokeWithResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
