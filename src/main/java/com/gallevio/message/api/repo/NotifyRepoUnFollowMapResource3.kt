/*
 * Turns a thrown error into a failure Result for a flow: the optional callback is told first, then
 * one Result with the unknown-error code and the throwable's message is emitted.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * Handles a failed request: reports it and emits a fallback result carrying the unknown-error code.
 */
class NotifyRepoUnFollowMapResource3(private val onError: ((error: ApiError) -> Unit)? ) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>, error: Throwable) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // createInstance throws unless Result has a constructor whose parameters are all optional.
        val result = Result::class.createInstance() as Result<Any>
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
