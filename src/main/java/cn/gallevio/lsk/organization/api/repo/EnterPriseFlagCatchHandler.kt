/*
 * Recovers from an exception in a Boolean-result stream by reporting it to the optional callback
 * and then emitting a substitute Result, so collectors still get an element.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class EnterPriseFlagCatchHandler(
    private val onError: ((ApiError) -> Unit)?
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean?>>, cause: Throwable) {
        onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // Reflection requires Result to have a constructor whose parameters are all optional; data
        // keeps its default.
        val result = Result::class.createInstance() as Result<Boolean?>
        // The unKnow code marks this as a failure for later code checks.
        result.code = ErrorCode.unKnow.value
        result.message = cause.message
        collector.emit(result)
    }
}
