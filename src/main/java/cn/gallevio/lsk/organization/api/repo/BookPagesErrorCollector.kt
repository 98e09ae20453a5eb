/*
 * Converts a thrown cause into an ErrorPageResult for a paged book flow. The cause is reported to
 * the optional handler first, then emitted downstream with ErrorCode.unKnow and the cause's
 * message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

internal class BookPagesErrorCollector(private val handler: ((ApiError) -> Unit)?) {

    suspend fun handleCause(
        collector: FlowCollector<PageResult<Book>>,
        cause: Throwable
    ) {
        // The handler runs before the emit, so it receives the error regardless of what downstream
        // does with the emitted page.
        handler?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        val result=ErrorPageResult<Book>()
        result.code=ErrorCode.unKnow.value
        result.message=cause.message
        collector.emit(result)
    }
}
