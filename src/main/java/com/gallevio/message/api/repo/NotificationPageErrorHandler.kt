/*
 * Turns a failure thrown in the notification page stream into an ErrorPageResult with the unknown
 * code and the throwable's message, after telling the optional onError callback.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.OtherMsg
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPageErrorHandler(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun handle(
        collector: FlowCollector<PageResult<OtherMsg>>,
        throwable: Throwable,
    ) {
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))

        // Here the error page is built directly rather than by reflection, so no unchecked cast is
        // needed.
        collector.emit(
            ErrorPageResult<OtherMsg>().also { r ->
                r.code = ErrorCode.unKnow.value
                r.message = throwable.message
            }
        )
    }
}
