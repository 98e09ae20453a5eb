/*
 * Handles a Throwable by passing an ApiError with the unknown error code to the optional callback,
 * then emitting a matching error result to the given collector.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

internal class WechatLoginErrorHandler(private val onError: ((ApiError) -> Unit)?) {
    // Reports the failure, then emits a reflectively created result carrying the unknown error code.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>, cause: Throwable) {
        onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // createInstance needs Result to be constructible without arguments; only code and message
        // are filled in afterwards.
        collector.emit(Result::class.createInstance().apply {
            code = ErrorCode.unKnow.value
            message = cause.message
        } as Result<Any>)
    }
}
