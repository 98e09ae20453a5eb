/*
 * Reports a non-zero code on any IResult to the optional callback, without showing anything.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

//页面处理通用错误
class BindTabResultHandler(private val onError: ((ApiError) -> Unit)?) {

    suspend operator fun invoke(result: IResult) {
        // With no callback, a failure is ignored.
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message,result.code))
        }
    }
}
