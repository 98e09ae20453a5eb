/*
 * Turns a Throwable from a Result<Any> flow into two outputs. It reports the error to onError with
 * the unKnow code, then emits a fallback Result with that code and the exception message.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class StoreRepoAddWorkMapResource3(private val onError: ((apiError: ApiError) -> Unit)?) :
    suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Any>>, value: Throwable) {
        onError?.invoke(ApiError(value.message, ErrorCode.unKnow.value))
        // createInstance calls Result's no-argument constructor through reflection and throws if
        // there is none.
        val result = Result::class.createInstance() as Result<Any>
        result.code = ErrorCode.unKnow.value
        result.message = value.message
        collector.emit(result)
    }
}
