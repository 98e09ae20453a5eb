/*
 * Handles an ApiError by first showing it through the repository's app when enabled, then handing
 * it to an optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class ServiceOrderErrorHandler5(
    private val shouldShowError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    override fun invoke(apiError: ApiError) {
        if (shouldShowError) {
            ApiError.showError(repo.app, apiError)
        }
        // The callback runs whether or not the error was shown, and is skipped silently when null.
        onError?.invoke(apiError)
    }
}
