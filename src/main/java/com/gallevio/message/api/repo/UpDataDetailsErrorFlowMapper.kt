/*
 * Turns a thrown exception from the getUpDataDetails call into two things: an ApiError with the
 * unknown error code, sent to onError, and a Result with that same code, emitted to the collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * 处理 getUpDataDetails 方法的错误 Flow 映射
 */
internal class UpDataDetailsErrorFlowMapper(
    private val onError: ((ApiError) -> Unit)?
) {

    suspend fun invoke(collector: FlowCollector<com.dorriza.base.model.api.Result<Any>>, throwable: Throwable) {
        // The throwable's message may be null, and it is passed on as it is.
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // createInstance throws if Result has no constructor that can be called without arguments.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = throwable.message
        // Because of type erasure, this cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        collector.emit(result as com.dorriza.base.model.api.Result<Any>)
    }
}
