/*
 * Treats a Result with code 0 as success and reports any other code, with its message, to the
 * optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class EnterPriseFlagResultHandler(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
