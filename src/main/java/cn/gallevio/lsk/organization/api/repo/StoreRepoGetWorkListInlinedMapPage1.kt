/*
 * Suspending check on a page of Work results: when the code is nonzero it builds an ApiError from
 * the page's message and code, shows it in the app if showError is set, and passes it to onError.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoGetWorkListInlinedMapPage1(
  private val showError: Boolean,
  private val repo: BaseRepo,
  private val onError: ((ApiError) -> Unit)?,
) : suspend (PageResult<Work>) -> Unit {
  override suspend fun invoke(result: PageResult<Work>) {
    // A code of 0 counts as success and nothing happens; for example, code 500 with message
    // "timeout" yields ApiError("timeout", 500).
    if (result.code != 0) {
      val apiError = ApiError(result.message, result.code)
      if (showError) {
        ApiError.showError(repo.app, apiError)
      }
      // Runs after any display, and also when showError is false.
      onError?.invoke(apiError)
    }
  }
}
