/*
 * Turns a thrown error into a failure Result on the integral-items stream, reporting it to the
 * optional callback first.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.ralterel.user.model.IntegralItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal suspend fun handleIntegralItemsError(
    collector: FlowCollector<Result<List<IntegralItem>>>,
    error: Throwable,
    onError: ((ApiError) -> Unit)?
) {
    onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
    @Suppress("UNCHECKED_CAST")
    val result = Result::class.createInstance() as Result<List<IntegralItem>>
    result.code = ErrorCode.unKnow.value
    result.message = error.message
    collector.emit(result)
}
