/*
 * Checks each page result. For a non-zero code it builds one ApiError from the page's message and
 * code, optionally shows it through the repo's app, and then passes that same instance to onError.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreService
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class SubscribeRepositoryGetServiceMapPage1(

  private val showError: Boolean,
  private val repo: BaseRepo,
  private val onError : ((ApiError) -> Unit)?,
){
  suspend operator fun invoke(it: PageResult<StoreService>) {
    // A code of 0 falls through with no side effects.
    if (it.code != 0) {
      val e = ApiError(it.message,it.code)
      if(showError){
        ApiError.showError(repo.app,e)
      }
      onError?.invoke(e)
    }
  }
}
