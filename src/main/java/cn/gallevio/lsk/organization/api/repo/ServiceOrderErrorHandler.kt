/*
 * Handles an API error in two steps: it may show the error through the repository's app, then
 * passes it to an optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class ServiceOrderErrorHandler(private val showError: Boolean, private val repo: BaseRepo,
                               private val onError: ((ApiError) -> Unit)?): (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        handleError(error)
    }

    /**
     * Display always comes before the callback, and a null callback skips only the second step.
     */
    private fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }


}
