/*
 * Checks a page result of organization binds. For a non-zero code, it builds one ApiError that is
 * displayed when showError is true and then handed to the optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationBind

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

//页面处理通用错误
class EBindListPageErrorHandler(private val showError:Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) {

    suspend operator fun invoke(result: PageResult<OrganizationBind>) {
        // Code zero returns with no effect, and the page is never changed.
        if (result.code != 0) {
          ApiError(result.message, result.code).apply {
                if (showError) {
                    ApiError.showError(repo.app, this)
                }
                onError?.invoke(this)
            }
        }
    }
}
