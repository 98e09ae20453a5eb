/*
 * Turns an exception thrown while loading a CommAndLike page into an error page. The optional
 * onError callback hears of it first. Then an ErrorPageResult carrying the unKnow code and the
 * exception message is emitted, so downstream sees a page rather than the exception.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.CommAndLike
import kotlinx.coroutines.flow.FlowCollector

class CommAndLikeMsgListPageError constructor(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<PageResult<CommAndLike>>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        val result = ErrorPageResult<CommAndLike>()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
