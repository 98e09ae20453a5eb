/*
 * Passes a result to the optional error callback only when its code is non-zero. A zero code or a
 * null callback does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class GetWalletMapResultHandler(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun handleResult(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
