/*
 * Handles an `ApiError`: if `showError` is set it shows the error through `ApiError.showError`
 * with `repo.app`, and it always forwards the error to `onError` when one is given.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class BookServiceErrorHandler(private val showError: Boolean,
                           private val repo: BaseRepo,
                           private val onError: ((ApiError)->Unit)?) : (ApiError) -> Unit{
    fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }

    /**
     * This lets an instance be passed wherever an `(ApiError) -> Unit` is expected.
     */
    override fun invoke(p1: ApiError) {
        handleError(p1)
    }
}
