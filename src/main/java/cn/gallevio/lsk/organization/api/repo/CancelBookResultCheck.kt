/*
 * Checks a result's code and, for any nonzero value, passes an `ApiError` with that message and
 * code to `onError`. Successful results are left alone.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class CancelBookResultCheck(private val onError: ((ApiError)->Unit)?){
    suspend fun IResult.invoke() {
        if (this.code != 0){
            onError?.invoke(ApiError(this.message, this.code))
        }
    }
}
