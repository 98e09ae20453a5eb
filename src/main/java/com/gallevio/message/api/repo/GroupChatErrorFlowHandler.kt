/*
 * Turns a thrown error into a failed Result for the group chat flow: the optional callback is told
 * first, with the unknown error code, and then a new Result with that code and the error's message
 * is emitted.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.GroupChatPO
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class GroupChatErrorFlowHandler( private val onError: ((ApiError) -> Unit)? = null) {
    suspend fun invoke(
        collector: FlowCollector<Result<List<GroupChatPO>?>>,
        error: Throwable
    ) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        @Suppress("UNCHECKED_CAST")
        val r = Result::class.createInstance() as Result<List<GroupChatPO>?>
        r.code = ErrorCode.unKnow.value
        r.message = error.message
        collector.emit(r)
    }
}
