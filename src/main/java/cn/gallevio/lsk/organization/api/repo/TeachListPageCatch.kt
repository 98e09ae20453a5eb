/*
 * Acts as a catch handler for a paged teaching-list flow: it reports a thrown exception to an
 * optional callback, then emits an ErrorPageResult in its place, so collectors get a page that
 * carries the failure.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.TeachModel
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class TeachListPageCatch(private val onError: ((ApiError) -> Unit)?): suspend (FlowCollector<PageResult<TeachModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageResult<TeachModel>>, cause: Throwable) {
        // The callback runs before the emit, with the same unknown-error code and exception
        // message that the emitted page carries.
        val error = ApiError(cause.message, ErrorCode.unKnow.value)
        onError?.invoke(error)
        val result = ErrorPageResult<TeachModel>().also {
            it.code = ErrorCode.unKnow.value
            it.message = cause.message
        }
        collector.emit(result)
    }

}
