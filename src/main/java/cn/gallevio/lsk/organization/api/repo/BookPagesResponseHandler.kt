/*
 * Inspects a page result's code, and for any nonzero value builds an ApiError from its message and
 * code. It shows that error through the repo's app when showError is set, then passes it to the
 * optional handler.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class BookPagesResponseHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val handler: ((ApiError) -> Unit)?,
) {

    suspend fun handlePage(page: PageResult<Book>) {
        // Only the page's code and message are read here, not its items.
        val response: IResult = page
        val error = if (response.code != 0) ApiError(
            response.message,
            response.code
        ) else null
        error?.let {
            if (showError) {
                ApiError.showError(repo.app, it)
            }
            handler?.invoke(it)
        }
    }
}
