/*
 * Error handler that displays an ApiError through ApiError.showError with repo.app when showError
 * is true. It then forwards the error to onError whenever onError is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoGetEmployPositionMapResult1(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((apiError: ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override operator fun invoke(value: ApiError) {
        handleError(value)
    }

    private fun handleError(value: ApiError) {
        // With showError false and onError null, the error is dropped without any effect.
        if (showError) ApiError.showError(repo.app, value)
        onError?.invoke(value)
    }
}
