/*
 * Reports a result to the optional callback as an ApiError only when its code is not 0, so a code
 * of 0 or a missing callback does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class EmployeeResultCheck(private val callback: ((error: ApiError) -> Unit)?) {

    suspend infix fun invokeWithResult(result: IResult) {
        if(result.code != 0) {
            callback?.invoke(ApiError(result.message, result.code))
        }
    }
}
