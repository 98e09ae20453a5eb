/*
 * Turns a throwable caught from a flow into an error Result, reporting an ApiError to the optional
 * callback before emitting the Result.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class AddMemberMapResourceErrorHandler(private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, throwable: Throwable) {
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // createInstance needs Result to be constructible without arguments; the unchecked cast
        // lets the untyped instance go to the Result<Any?> collector.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = throwable.message
        collector.emit(result as Result<Any?>)
    }

}
