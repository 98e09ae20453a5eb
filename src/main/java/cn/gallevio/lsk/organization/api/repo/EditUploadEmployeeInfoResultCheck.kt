/*
 * Checks a finished result: a non-zero code becomes an ApiError sent to onError, while code 0 does
 * nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class EditUploadEmployeeInfoResultCheck(private val onError:((ApiError)->Unit)?) {
    suspend fun runWithResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
