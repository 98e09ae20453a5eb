/*
 * Reports an ApiError by showing it through the repo's app when showError is set, then passing it
 * to the optional handler, in that order.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoGetEmployeesError(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val handler: ((ApiError) -> Unit)?,
) {

    fun handleError(it:ApiError) {
        if (showError) {
            ApiError.showError(repo.app, it)
        }
        handler?.invoke(it)
    }
}
