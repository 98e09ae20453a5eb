/*
 * Checks a loaded page of organization binds and reports a non-zero result code as an ApiError.
 * The error is optionally shown through the repository's app and then passed to the optional
 * callback.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationBind

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

//页面处理通用错误
class BindListPageErrorHandler(private val showError:Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) {

    suspend operator fun invoke(result: PageResult<OrganizationBind>) {
        val code = result.code
        // Only zero counts as success; any other code is reported, and the page itself is left
        // untouched.
        if (code != 0) {
            ApiError(result.message, code).apply {
                if (showError) {
                    ApiError.showError(repo.app, this)
                }
                onError?.invoke(this)
            }
        }
    }
}
