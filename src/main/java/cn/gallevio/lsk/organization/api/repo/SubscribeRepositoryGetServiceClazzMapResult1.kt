/*
 * Error callback that can display an ApiError through the repo's app. It then hands the error to
 * onError. showError only controls the display, and onError runs whenever it is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class SubscribeRepositoryGetServiceClazzMapResult1(

  private val showError: Boolean,
  private val repo: BaseRepo,
  private val onError : ((ApiError) -> Unit)?,
) : (ApiError)-> Unit {
  override operator fun invoke(it: ApiError) {
    if(showError){
      ApiError.showError(repo.app,it)
    }
    onError?.invoke(it)
  }
}
