/*
 * Turns an exception thrown in a Result flow into an emitted error Result. Its signature matches a
 * flow catch block, so the callback hears of the failure before downstream collectors do.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class UpdateUserInfoCatchHandler(
    private val onError: ((ApiError) -> Unit)?
) : suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Any>>, error: Throwable) {
        // The callback receives the throwable's message with the unKnow code.
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // Emit an error result in place of the thrown exception
        @Suppress("UNCHECKED_CAST")
        val result = Result::class.createInstance() as Result<Any>
        // A nonzero code marks the result as failed for downstream mappers that treat 0 as
        // success.
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
