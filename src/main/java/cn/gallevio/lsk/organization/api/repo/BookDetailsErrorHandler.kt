/*
 * Acts as an (ApiError) -> Unit callback. When showError is true it displays the error through the
 * repo's app, and it then passes the error to the optional handler.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class BookDetailsErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val handler: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {

    private fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        handler?.invoke(error)
    }

    override fun invoke(p1: ApiError) {
        handleError(p1)
    }
}
