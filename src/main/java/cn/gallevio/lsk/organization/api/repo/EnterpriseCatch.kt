/*
 * Recovers from a throwable in a Result<Any?> flow. It reports an unknown-error ApiError to the
 * optional onError callback, then emits a new Result holding that code and the throwable's
 * message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class EnterpriseCatch(private val onError:((ApiError)->Unit)?) {
    // Turns a thrown error into an unknown-error result and emits it downstream
    suspend fun emitError(collector: FlowCollector<Result<Any?>>, error: Throwable) {
        // The callback is called before emitting, so it still fires if the downstream emit throws.
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // This reflective construction needs Result to have a constructor callable with no
        // arguments.
        val result = (Result::class.createInstance() as Result<Any?>)
        result.code =  ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
