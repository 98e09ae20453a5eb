/*
 * Turns a thrown error into a silent failure Result. The optional callback is told first, and then
 * a Result with the unknown-error code and the throwable's message is emitted downstream.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

internal class LoginWithSmsErrorHandler(private val callback: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>, error: Throwable) {
        callback?.invoke(
            ApiError(error.message, ErrorCode.unKnow.value)
        )
        //返回result，静默
        val data = Result::class.createInstance()
        data.apply {
            code = ErrorCode.unKnow.value
            message = error.message
        }
        @Suppress("UNCHECKED_CAST")
        collector.emit(data as Result<Any>)
    }
}
