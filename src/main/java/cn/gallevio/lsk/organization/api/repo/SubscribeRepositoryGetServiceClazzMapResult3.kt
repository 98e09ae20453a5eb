/*
 * Handles a throwable raised while loading class lists. It reports an unknown-code ApiError to
 * onError, then emits a substitute Result with that code and message, so collectors receive a
 * value.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Clazz
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class SubscribeRepositoryGetServiceClazzMapResult3(

  private val onError : ((ApiError) -> Unit)?,
){
  suspend operator fun invoke(it: FlowCollector<Result<List<Clazz>>>, throwable: Throwable) {
    onError?.invoke(ApiError(throwable.message,ErrorCode.unKnow.value))
    // Reflection needs a constructor with no required parameters, and the generic cast goes
    // unchecked because of erasure.
    @Suppress("UNCHECKED_CAST")
    val b = Result::class.createInstance() as Result<List<Clazz>>
    b.code = ErrorCode.unKnow.value
    b.message = throwable.message
    it.emit(b)
  }
}
