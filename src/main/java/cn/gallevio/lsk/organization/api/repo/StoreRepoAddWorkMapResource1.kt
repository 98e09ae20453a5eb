/*
 * Handles an ApiError in two steps: it shows the error through ApiError.showError with the repo's
 * app when showError is true, then passes it to onError if one is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoAddWorkMapResource1(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((apiError: ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override operator fun invoke(value: ApiError) {
        handleError(value)
    }

    private fun handleError(value: ApiError) {
        // The error is shown before the callback runs, so it is displayed even if onError throws.
        if (showError) ApiError.showError(repo.app, value)
        onError?.invoke(value)
    }
}
