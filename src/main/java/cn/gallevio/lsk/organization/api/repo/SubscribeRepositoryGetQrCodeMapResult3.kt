/*
 * Handles a throwable raised while producing an order result. It first reports an unknown-code
 * ApiError to onError, then emits a substitute Result with that code and message, so collectors
 * still get a value.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceGetOrder
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class SubscribeRepositoryGetQrCodeMapResult3(

  private val onError : ((ApiError) -> Unit)?,
){
  suspend operator fun invoke(it: FlowCollector<Result<ServiceGetOrder>>, throwable: Throwable) {
    onError?.invoke(ApiError(throwable.message,ErrorCode.unKnow.value))
    // createInstance needs a constructor with no required parameters, and the cast is unchecked
    // because the type argument is erased at runtime.
    @Suppress("UNCHECKED_CAST")
    val b = Result::class.createInstance() as Result<ServiceGetOrder>
    b.code = ErrorCode.unKnow.value
    b.message = throwable.message
    it.emit(b)
  }
}
