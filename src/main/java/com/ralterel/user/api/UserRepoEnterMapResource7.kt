/*
 * Handles an exception raised while producing a result flow. It tells the optional error callback
 * about it with the unknown error code and the exception message, then emits a failure Result with
 * the same code and message, so the collector still gets a value.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

open class UserRepoEnterMapResource7<T>(private val onError: ((ApiError)->Unit)?) {
    open suspend  operator fun invoke(content: FlowCollector<Result<T>>, e: Throwable) {
        onError?.invoke(ApiError(e.message, ErrorCode.unKnow.value))
        // The failure result is built reflectively from the Result class
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = e.message
        // The cast only changes the generic type; type erasure means nothing is checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        content.emit(result as Result<T>)
    }
}
