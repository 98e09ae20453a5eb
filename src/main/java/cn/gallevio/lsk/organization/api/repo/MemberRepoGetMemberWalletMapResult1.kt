/*
 * Serves as the wallet request's error callback. It shows the ApiError through the repository's
 * app when showError is set, then passes the error to the caller's optional onError.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class MemberRepoGetMemberWalletMapResult1(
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
        // A null onError still lets the error be shown.
        onError?.invoke(error)
    }
}
