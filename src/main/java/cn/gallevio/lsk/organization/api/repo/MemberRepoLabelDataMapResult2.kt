/*
 * Sends a label-data Result with a nonzero code to the optional callback as an ApiError. A code of
 * 0 means success and is ignored.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class MemberRepoLabelDataMapResult2(private val onError: ((ApiError) -> Unit)?) {
    suspend fun invokeResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
