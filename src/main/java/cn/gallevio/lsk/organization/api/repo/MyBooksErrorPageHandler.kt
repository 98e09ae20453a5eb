/*
 * Handles errors for MyBook pages the same way BooksErrorPageHandler does for books. The
 * throwable's message goes to onError with the unknown code. Then an ErrorPageResult with that
 * code and message is emitted downstream in place of the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MyBook
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class MyBooksErrorPageHandler(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PageResult<MyBook>>,
        error: Throwable,
    ) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        val pageResult = ErrorPageResult<MyBook>()
        pageResult.code = ErrorCode.unKnow.value
        pageResult.message = error.message
        collector.emit(pageResult)
    }
}
