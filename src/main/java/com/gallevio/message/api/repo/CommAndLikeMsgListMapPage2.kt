/*
 * Replaces a thrown error with an error page, so downstream collectors receive a page instead of
 * the exception.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.CommAndLike
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a thrown error and emits an [ErrorPageResult] in its place.
 */
internal suspend fun commAndLikeMsgListMapPage2(collector: FlowCollector<PageResult<CommAndLike>>,throwable: Throwable,onError: ((ApiError) -> Unit)?){
    // onError runs before the emit. It gets the unKnow code and the throwable's message, which may
    // be null.
    onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))

    // The page carries the same code and message as the error that was reported.
    val result = ErrorPageResult<CommAndLike>().apply {

        code = ErrorCode.unKnow.value
        message = throwable.message
    }
    collector.emit(result)
}
