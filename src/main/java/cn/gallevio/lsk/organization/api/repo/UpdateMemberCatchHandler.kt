/*
 * Turns a thrown error into an ApiError for the optional onError callback and into a Result with
 * the unKnow code and the error's message. That Result is emitted downstream, so collectors get a
 * failed Result instead of an exception.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description catch/handler
 */
private class UpdateMemberCatchHandler(
    private val onError: ((ApiError) -> Unit)?
) {

    suspend fun invoke(collector: FlowCollector<Result<Any>>, error: Throwable) {
        val apiServerError = ApiError(
            error.message,
            ErrorCode.unKnow.value
        )
        onError?.invoke(apiServerError)
        // createInstance needs Result to have a constructor callable with no arguments, and the
        // cast is unchecked because the type argument is erased.
        @Suppress("UNCHECKED_CAST")
        val result = Result::class.createInstance() as Result<Any>
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
