/*
 * Turns an exception caught on the register flow into a failed Result. It reports an ApiError to
 * the optional onError callback, then emits a Result with the unKnow code and the exception
 * message.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class UserRegisterErrorFlow(
    private val onError: ((ApiError) -> Unit)?,
) : suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        collector: FlowCollector<Result<Any>>,
        error: Throwable,
    ) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // createInstance needs Result to have a constructor without required parameters, otherwise
        // it throws.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result as Result<Any>)
    }
}
