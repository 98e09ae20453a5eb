/*
 * Converts an exception from the set-password flow into an emitted Result so the flow ends with a
 * value. onError is told first, then a Result with ErrorCode.unKnow and the exception's message,
 * which may be null, is emitted.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 设置密码异常处理
 */
internal class SetPasswordCatchHandler(private val onError: ((ApiError) -> Unit)?) {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, cause: Throwable) {
        onError?.invoke(ApiError(cause.message,ErrorCode.unKnow.value))
        // createInstance needs Result to have a constructor with no required parameters, or it
        // throws.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = cause.message
        @Suppress("UNCHECKED_CAST")
        collector.emit(result as Result<Any?>)
    }
}
