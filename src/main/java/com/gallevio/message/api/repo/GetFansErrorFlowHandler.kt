/*
 * Turns a thrown error into a failed page of fans: the optional callback is told first, with the
 * unknown error code, and then an ErrorPageResult carrying that same code and the throwable's
 * message is emitted downstream.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.FansMsg
import kotlinx.coroutines.flow.FlowCollector

internal class GetFansErrorFlowHandler( private val onError: ((ApiError) -> Unit)? = null)  {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<PageResult<FansMsg>>, error: Throwable) {
        // The callback runs before the emit, so it is told of the error even if the collector then
        // throws.
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        val r = ErrorPageResult<FansMsg>()
        r.code = ErrorCode.unKnow.value
        r.message = error.message
        collector.emit(r)
    }
}
