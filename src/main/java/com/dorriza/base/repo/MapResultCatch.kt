/*
 * Converts an exception caught in a Result flow into an emitted failure: the optional callback
 * hears about it first, then downstream receives a fresh Result whose message is the exception
 * message.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * 处理 Result 状态下的异常，回调错误并发送错误结果
 */
internal class MapResultCatch(private val onError: ((error: ApiError) -> Unit)?) {


    suspend fun invokeFlow(collector: FlowCollector<IResult>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // createInstance needs a constructor that can be called without arguments, or it throws.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }

}
