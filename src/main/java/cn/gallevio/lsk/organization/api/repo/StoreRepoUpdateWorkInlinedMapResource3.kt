/*
 * Suspending handler for a failure in a work update flow of Result<Any>. It reports the throwable
 * to onError with the unknown error code and emits a Result carrying that code and message
 * instead.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class StoreRepoUpdateWorkInlinedMapResource3(
  private val onError: ((ApiError) -> Unit)?,
) : suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Result<Any>>,
    cause: Throwable,
  ) {
    onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
    // Replace the failure with an error result downstream
    @Suppress("UNCHECKED_CAST")
    val result = Result::class.createInstance() as Result<Any>
    // The Result above comes from createInstance, which throws if Result lacks a constructor
    // callable without arguments; its data stays at that constructor's default.
    result.code = ErrorCode.unKnow.value
    result.message = cause.message
    collector.emit(result)
  }
}
