/*
 * Turns a response with a nonzero code into an ApiError carrying its message and code and hands it
 * to the optional handler. A zero code is treated as success and ignored.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class BookReviewResponseHandler(private val handler: ((ApiError) -> Unit)?) {

    suspend fun handleResult(response: IResult) {
        val error = if (response.code != 0) ApiError(
            response.message,
            response.code
        ) else null
        if (error != null) {
            handler?.invoke(error)
        }
    }
}
