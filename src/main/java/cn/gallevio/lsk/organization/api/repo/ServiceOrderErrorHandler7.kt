/*
 * Turns a thrown error into two outputs: an ApiError for the optional callback and a failed Result
 * emitted downstream, both with the unknown error code and the throwable's message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class ServiceOrderErrorHandler7(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Any>>,
        error: Throwable,
    ) {
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // Result is built through reflection from its no-argument constructor, then filled in, so
        // collectors receive an ordinary value instead of the exception.
        val failResult = Result::class.createInstance() as Result<Any>
        failResult.code = ErrorCode.unKnow.value
        failResult.message = error.message
        collector.emit(failResult)
    }
}
