/*
 * Turns a caught throwable into an error Result and emits it into the receiving flow, after first
 * handing an ApiError to the optional callback.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.full.createInstance

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Result<Any>>.emitDeleteMemberError(
    throwable: Throwable,
    onError: ((ApiError) -> Unit)?
) {
    onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
    // createInstance needs a constructor that can be called without arguments; otherwise it
    // throws.
    val error = Result::class.createInstance() as Result<Any>
    error.code = ErrorCode.unKnow.value
    error.message = throwable.message
    // The emitted Result keeps its default data.
    emit(error)
}
