/*
 * Checks an unbind result. A non-zero code is reported to the optional callback as an ApiError
 * carrying that code and message; code 0 passes silently.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

/**
 * 结果码非0时回调错误
 */
internal class UnBindResultSuspend(
    private val onError: ((ApiError) -> Unit)?,
) {

    suspend fun invokeTyped(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
            return
        }
    }
}
