package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.full.createInstance

/**
 * Handler for catching and processing exceptions during deletion requests.
 *
 * @param callback An optional callback to handle the exception.
 */
class DeleteGroupCatchHandler (private val callback: ((ApiError) -> Unit)?){


    /**
     * Handles an exception by invoking the [callback] and emitting a failure result.
     */
    suspend fun handle( collector:FlowCollector<Result<Any>>, cause: Throwable) {
        callback?.invoke(ApiError(cause.message,ErrorCode.unKnow.value))
        // createInstance needs a constructor whose parameters are all optional, or it throws.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        // cause.message can be null, so the emitted result may carry no message.
        result.message= cause.message
        // A failure value is emitted instead of rethrowing, so collection continues with one final
        // result.
        collector.emit(result as Result<Any>)
    }
}
