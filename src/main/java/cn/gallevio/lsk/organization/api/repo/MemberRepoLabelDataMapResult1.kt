/*
 * Serves as the label-data request's error callback. It shows the ApiError through the
 * repository's app when showError is true, then forwards the error to the optional onError.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class MemberRepoLabelDataMapResult1(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        handleError(error)
    }

    private fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        // When onError is null, showing is the only effect.
        onError?.invoke(error)
    }
}
