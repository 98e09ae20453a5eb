/*
 * Converts an exception thrown by a count request into a failed Result. onError is told first,
 * then a Result holding the unKnow code and the exception message is emitted to the collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class CountResultError constructor(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Map<String, Int>>>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // createInstance needs Result to have a constructor with no required parameters, or it
        // throws here.
        val result = Result::class.createInstance() as Result<Map<String, Int>>
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
