/*
 * Checks a finished employee page result. For a nonzero code it builds an ApiError from the
 * message and code, shows it through the repo's app when showError is set, then passes it to the
 * optional handler.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoGetEmployeePageResult(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val handler: ((ApiError) -> Unit)?
) {
    suspend fun invokeResult(result: PageResult<Employee>) {
        if (result.code != 0) {
            val error = ApiError(result.message, result.code)
            if (showError) {
                ApiError.showError(repo.app, error)
            }
            handler?.invoke(error)
        }
    }
}
