/*
 * Any non-zero result code is reported to the optional onError callback as an ApiError that
 * carries the result's message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

class SubscribeRepositoryGetServiceClazzMapResult2(

  private val onError : ((ApiError) -> Unit)?,
){
  suspend operator fun invoke(it: IResult) {
    if (it.code != 0) {
      onError?.invoke(ApiError(it.message,it.code))
    }
  }
}
