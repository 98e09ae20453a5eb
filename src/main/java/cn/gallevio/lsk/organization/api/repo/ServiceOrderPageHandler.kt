/*
 * Checks each service-order page result and, when its code is nonzero, builds an ApiError from it,
 * may show it through the repository's app and passes it to an optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceOrder
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class ServiceOrderPageHandler(private val showError: Boolean, private val repo: BaseRepo,
                              private val onError: ((ApiError) -> Unit)?): suspend (PageResult<ServiceOrder>) -> Unit {
    override suspend fun invoke(result: PageResult<ServiceOrder>) {
        // Code 0 passes through untouched; any other value, negative included, is handled as an
        // error.
        if (result.code != 0) {
            val error = ApiError(result.message, result.code)
            if (showError) {
                ApiError.showError(repo.app, error)
            }
            onError?.invoke(error)
        }
    }

}
