/*
 * Reports a failed result through `onError` as an `ApiError` built from its message and code. A
 * code of 0 causes nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class BookServiceResultCheck(private val onError: ((ApiError)->Unit)?){
    /**
     * Because this is a member extension, it can be called as `result()` inside a scope where the
     * checker is the receiver.
     */
    suspend fun IResult.invoke() {
        if (this.code != 0){
            onError?.invoke(ApiError(this.message, this.code))
        }
    }
}
