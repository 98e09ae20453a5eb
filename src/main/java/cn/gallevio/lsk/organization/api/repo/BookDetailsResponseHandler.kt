/*
 * Checks a response's code. A nonzero code becomes an ApiError built from the response's message
 * and code and goes to the optional handler, while a zero code counts as success and does nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class BookDetailsResponseHandler(private val handler: ((ApiError) -> Unit)?) {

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
