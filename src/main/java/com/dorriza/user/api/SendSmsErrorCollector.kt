/*
 * Reports a thrown error to the optional callback, then emits a Result carrying its message and
 * the unknown-error code, so downstream still receives a value.
 */
package com.dorriza.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class SendSmsErrorCollector(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // createInstance builds the Result through its no-argument constructor before code and
        // message are set.
        collector.emit((Result::class.createInstance()).also {
            it.code = ErrorCode.unKnow.value
            it.message = error.message
        })
    }
}
