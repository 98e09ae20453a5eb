/*
 * Converts a thrown error on the real-name info stream into a failure Result that carries the
 * error's message, after reporting it to the optional callback.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.ralterel.user.model.UserIdCard
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal suspend fun handleRealNameInfoError(
    collector: FlowCollector<Result<UserIdCard>>,
    error: Throwable,
    onError: ((ApiError) -> Unit)?
) {
    onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
    @Suppress("UNCHECKED_CAST")
    val result = Result::class.createInstance() as Result<UserIdCard>
    result.code = ErrorCode.unKnow.value
    result.message = error.message
    collector.emit(result)
}
