package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

internal class TotalCatchHandler(
    private val onError: ((ApiError) -> Unit)?
) {
    // Reports the failure and emits an error result in place of the failed upstream value.
    @Suppress("UNCHECKED_CAST")
    suspend fun onCatch(collector: FlowCollector<Result<Int?>>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // Built by reflection, so Result needs a no-argument constructor or createInstance throws.
        val result = Result::class.createInstance() as Result<Int?>
        // onError and the emitted result both carry the same unKnow code and message.
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
