/*
 * Serves as an (ApiError) -> Unit callback. Each error is shown through the repo's app if
 * showError is true, then forwarded to the optional handler when one is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class BookReviewErrorHandler(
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
