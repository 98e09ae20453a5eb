/*
 * Acts as an `(ApiError) -> Unit`. It optionally shows the error via `ApiError.showError` using
 * the repo's app when `showError` is true, and then always hands it to `onError` if that is
 * non-null.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class CancelBookErrorHandler(private val showError: Boolean,
                           private val repo: BaseRepo,
                           private val onError: ((ApiError)->Unit)?) : (ApiError) -> Unit{
    fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }

    /**
     * Delegating here keeps one code path whether the handler is called directly or as a function.
     */
    override fun invoke(p1: ApiError) {
        handleError(p1)
    }
}
