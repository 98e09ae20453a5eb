/*
 * Calls onError with the Result's message and code whenever code is non-zero. A zero code, or a
 * null onError, does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class MemberGradeResultCheck(private val onError: (ApiError.() -> Unit)?) {
    suspend fun check(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
