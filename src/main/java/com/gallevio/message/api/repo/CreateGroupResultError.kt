/*
 * Converts an exception thrown during group creation into a failed Result<Any>. onError is told
 * first, then a Result built by reflection, with the unKnow code and the exception message, is
 * emitted downstream.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class CreateGroupResultError constructor(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        val result = Result::class.createInstance() as Result<Any>
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
