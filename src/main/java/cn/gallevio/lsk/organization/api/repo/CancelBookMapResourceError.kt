/*
 * Turns a throwable into a callback and an emitted fallback `Result`. `onError` gets an `ApiError`
 * with the unKnow code, and the collector gets a `Result` with that same code and the throwable's
 * message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class CancelBookMapResourceError(private val onError: ((ApiError)->Unit)?) {
    suspend fun invoke(collector: FlowCollector<in Result<Any>>, error: Throwable) {
        onError?.invoke(ApiError(error.message,ErrorCode.unKnow.value))
        // If `Result` lacks a constructor callable with no arguments, `createInstance` throws
        // instead of emitting.
        collector.emit(Result::class.createInstance().apply{
            code = ErrorCode.unKnow.value
            message = error.message
        } as Result<Any>)
    }
}
