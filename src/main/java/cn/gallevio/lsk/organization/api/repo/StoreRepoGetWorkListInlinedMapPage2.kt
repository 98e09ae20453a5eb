/*
 * Suspending handler for a failure in a page-result flow of Work items. It reports the throwable
 * to onError as an ApiError with the unknown error code, then emits an ErrorPageResult carrying
 * that same code and the throwable's message, so downstream receives an error page in place of the
 * exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetWorkListInlinedMapPage2(
  private val onError: ((ApiError) -> Unit)?,
) : suspend (FlowCollector<PageResult<Work>>, Throwable) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<PageResult<Work>>,
    cause: Throwable,
  ) {
    // The callback runs before emit, so it has already been told of the failure even if the
    // downstream emit throws.
    onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
    // Replace the failure with an error page downstream
    val errorPageResult = ErrorPageResult<Work>()
    errorPageResult.code = ErrorCode.unKnow.value
    // May be null when the throwable has no message.
    errorPageResult.message = cause.message
    collector.emit(errorPageResult)
  }
}
