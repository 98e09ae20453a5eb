/*
 * Handles a flow failure in two steps. First it reports the failure to an optional callback. Then
 * it emits a Result that carries the unknown error code and the exception's message, so downstream
 * still receives a value.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.full.createInstance

class UploadEmployeeInfoErrorFlow(private val onError: ((ApiError) -> Unit)?) {

    suspend fun handle(
            collector: FlowCollector<Any?>, cause: Throwable
    ) {
        // The callback runs before the emit. cause.message may be null.
        onError?.let { it(ApiError(cause.message, ErrorCode.unKnow.value)) }
        val resultKtClass = Result::class
        // Kotlin's createInstance throws unless Result has a constructor whose parameters are all
        // optional.
        val result = resultKtClass.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = cause.message
        collector.emit(result)
    }
}
