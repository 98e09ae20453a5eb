package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * A null onError skips only the reporting; the fallback result is still emitted.
 */
class AddServiceLogCatch(val onError: ((err: ApiError) -> Unit)? = null) {

    // Reports the failure, then emits a result carrying the unknown error code instead of rethrowing.
    suspend fun FlowCollector<Result<Any>>.invoke(cause: Throwable) {
        onError?.also { it(ApiError(cause.message, ErrorCode.unKnow.value)) }
        // createInstance needs Result to have a constructor callable with no arguments; otherwise
        // it throws inside this catch handler.
        val error = Result::class.createInstance()
        error.code = ErrorCode.unKnow.value
        error.message = cause.message
        emit(error as Result<Any>)
    }
}
