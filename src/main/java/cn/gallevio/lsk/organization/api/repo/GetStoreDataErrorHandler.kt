/*
 * Handles an API error for store data by showing it through the repo's app when showError is set,
 * then passing it on to the optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

open class GetStoreDataErrorHandler(private val showError: Boolean, private val repo: BaseRepo, private val callback: ((ApiError) -> Unit)?) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        if (showError) ApiError.showError(repo.app, error)
        callback?.invoke(error)
    }
}
