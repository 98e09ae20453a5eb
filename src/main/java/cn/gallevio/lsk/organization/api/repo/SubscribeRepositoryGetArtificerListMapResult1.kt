/*
 * Error handler that first displays the ApiError through ApiError.showError with the repository's
 * app, only when showError is set, and then always passes the same error to the optional onError
 * callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class SubscribeRepositoryGetArtificerListMapResult1(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override fun invoke(apiError: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, apiError)
        }
        onError?.invoke(apiError)
    }
}
