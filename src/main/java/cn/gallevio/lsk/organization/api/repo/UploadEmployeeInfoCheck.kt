/*
 * Reports a failed result to an optional error callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * 返回码非0时，回调错误信息
 */
class UploadEmployeeInfoCheck(
    private val onError: ((ApiError) -> Unit)?
) {

    suspend fun check(result: IResult) {

        // Only code 0 counts as success. If the callback is null, a failure is silently ignored.
        if(result.code != 0) {
            onError?.let { it(ApiError(result.message,result.code)) }
        }
    }
}
