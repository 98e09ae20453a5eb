/*
 * Turns a failed result into an ApiError built from the result's message and code, and hands it to
 * the optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class SubscribeRepositoryGetPropertiesMapResult2(
    private val callback: ((ApiError) -> Unit)?
) {
    // A non-zero code marks a failed request
    suspend operator fun invoke(it: IResult) {
        // A zero code returns without any call.
        if (it.code != 0) {
            if (callback != null) {
                callback(ApiError(it.message, it.code))
            }
        }

    }
}
