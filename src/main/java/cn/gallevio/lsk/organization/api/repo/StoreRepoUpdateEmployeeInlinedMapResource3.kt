/*
 * Suspending handler for a failure in an employee update flow. It reports the throwable to onError
 * with the unknown error code and emits a Result with that code and message in its place.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class StoreRepoUpdateEmployeeInlinedMapResource3(
  private val onError: ((ApiError) -> Unit)?,
) : suspend (FlowCollector<Result<Employee>>, Throwable) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Result<Employee>>,
    cause: Throwable,
  ) {
    onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
    // Replace the failure with an error result downstream
    @Suppress("UNCHECKED_CAST")
    val result = Result::class.createInstance() as Result<Employee>
    // The Result above is built by reflection through createInstance, which throws if Result has
    // no constructor callable without arguments; only code and message are filled here, so data
    // keeps whatever that constructor sets.
    result.code = ErrorCode.unKnow.value
    result.message = cause.message
    collector.emit(result)
  }
}
