/*
 * Turns a thrown error into a failed result: it reports the error to an optional callback, then
 * emits a result built by reflection that carries the unknown error code and the throwable's
 * message.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.GroupChatDetails

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.full.createInstance

class NotifyRepoGetGroupChatDetailsErrorHandler(private val onError: ((ApiError) -> Unit)?) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<Result<GroupChatDetails>>,
        throwable: Throwable,
    ) {
        // The callback runs before the emit, so the error is reported even if emitting later
        // throws.
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // Emit a failed result in place of the thrown error
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = throwable.message
        // The cast is unchecked because of generic erasure; data keeps whatever the constructor
        // set.
        collector.emit(result as Result<GroupChatDetails>)
    }
}
