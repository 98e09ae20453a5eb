/*
 * Handles a Throwable raised in a Result<Employee> flow. It reports the Throwable to onError with
 * the unKnow code, then emits a fallback Result with that code and the exception message, so the
 * collector still receives a value.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class StoreRepoAddEmployeeMapResource3(private val onError: ((apiError: ApiError) -> Unit)?) :
    suspend (FlowCollector<Result<Employee>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Employee>>, value: Throwable) {
        onError?.invoke(ApiError(value.message, ErrorCode.unKnow.value))
        // createInstance calls Result's no-argument constructor through reflection and throws if
        // there is none. The cast to Result<Employee> is unchecked because of generic erasure.
        val result = Result::class.createInstance() as Result<Employee>
        result.code = ErrorCode.unKnow.value
        result.message = value.message
        collector.emit(result)
    }
}
