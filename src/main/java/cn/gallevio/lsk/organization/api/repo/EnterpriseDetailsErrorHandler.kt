/*
 * Shows an ApiError through the repository's app when showError is set, then forwards it to the
 * optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class EnterpriseDetailsErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        handleError(error)
    }
    /**
     * The display step comes before the callback, and a null callback leaves the display as the
     * only effect.
     */
    private fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
