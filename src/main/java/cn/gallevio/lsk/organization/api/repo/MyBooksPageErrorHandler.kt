/*
 * Reports a failed MyBook page the same way BooksPageErrorHandler does for books. A nonzero code
 * builds an ApiError, which is shown in a dialog through repo.app when showErrorDialog is set and
 * then passed to onError.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MyBook
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class MyBooksPageErrorHandler(
    private val showErrorDialog: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend operator fun invoke(result: PageResult<MyBook>) {
        if (result.code != 0) {
            val error = ApiError(result.message, result.code)
            if (showErrorDialog) {
                ApiError.showError(repo.app, error)
            }
            onError?.invoke(error)
        }
    }
}
