/*
 * Acts as a catch handler for a result flow: it reports a thrown exception to an optional
 * callback, then emits an error result in its place.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class ServiceOrderCatch(private val onError: ((ApiError) -> Unit)?): suspend (FlowCollector<Result<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any?>>, cause: Throwable) {
        // The callback and the emitted result get the same unknown-error code and exception
        // message.
        val error = ApiError(cause.message, ErrorCode.unKnow.value)
        onError?.invoke(error)
        // createInstance needs a constructor callable without arguments, or it throws; the fields
        // are filled in afterwards.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = cause.message
        collector.emit(result as Result<Any?>)
    }

}
