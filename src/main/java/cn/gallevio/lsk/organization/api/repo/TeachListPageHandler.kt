/*
 * Checks each teaching-list page result and, when its code is nonzero, builds an ApiError from it,
 * may show it through the repository's app and passes it to an optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.TeachModel
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class TeachListPageHandler(private val showError: Boolean, private val repo: BaseRepo,
                           private val onError: ((ApiError) -> Unit)?): suspend (PageResult<TeachModel>) -> Unit {
    override suspend fun invoke(result: PageResult<TeachModel>) {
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
