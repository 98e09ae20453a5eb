/*
 * Acts as a catch handler for a paged service-order flow: it reports a thrown exception to an
 * optional callback, then emits an ErrorPageResult in its place, so collectors get a page that
 * carries the failure.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceOrder
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class ServiceOrderPageCatch(private val onError: ((ApiError) -> Unit)?): suspend (FlowCollector<PageResult<ServiceOrder>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PageResult<ServiceOrder>>, cause: Throwable) {
        // The callback runs before the emit, with the same unknown-error code and exception
        // message that the emitted page carries.
        val error = ApiError(cause.message, ErrorCode.unKnow.value)
        onError?.invoke(error)
        val result = ErrorPageResult<ServiceOrder>().also {
            it.code = ErrorCode.unKnow.value
            it.message = cause.message
        }
        collector.emit(result)
    }

}
