/*
 * Handles an ApiError by showing it through ApiError.showError with the repo's app when
 * showErrorTip is true, then passing it to the callback if one is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class EmployeeErrorHandler(private val showErrorTip: Boolean, private val repo: BaseRepo, private val callback: ((error: ApiError) -> Unit)?) {

    fun onError(error: ApiError) {

        if(showErrorTip) {
            ApiError.showError(repo.app, error)
        }

        callback?.invoke(error)
    }
}
