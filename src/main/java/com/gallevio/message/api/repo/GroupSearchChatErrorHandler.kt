/*
 * Turns a failure thrown in the group-chat search stream into data: the optional onError callback
 * is told first, then the collector receives a Result with the unknown error code and the
 * throwable's message.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.GroupChat
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class GroupSearchChatErrorHandler(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun handle(
        collector: FlowCollector<Result<List<GroupChat>>>,
        throwable: Throwable,
    ) {
        // When onError is null the report is skipped, but the emit below still happens.
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))

        // The failure is passed on as a result built by reflection
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            (Result::class.createInstance() as Result<List<GroupChat>>).also { r ->
                r.code = ErrorCode.unKnow.value
                r.message = throwable.message
            }
        )
    }
}
