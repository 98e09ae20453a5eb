/*
 * Handles a throwable raised while loading store-service pages. It reports an unknown-code
 * ApiError to onError, then emits an ErrorPageResult carrying that code and message, so downstream
 * gets a page value.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreService
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetServiceMapPage2(

  private val onError : ((ApiError) -> Unit)?,
){
  suspend operator fun invoke(it: FlowCollector<PageResult<StoreService>>, throwable: Throwable) {
    onError?.invoke(ApiError(throwable.message,ErrorCode.unKnow.value))
    // A concrete ErrorPageResult is built directly, so no reflection or unchecked cast is needed.
    val b = ErrorPageResult<StoreService>()
    b.code = ErrorCode.unKnow.value
    b.message = throwable.message
    it.emit(b)
  }
}
