/*
 * Error handler for employee updates that shows the ApiError in the app when showError is set and
 * then forwards it to onError, if one was given.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class StoreRepoUpdateEmployeeInlinedMapResource1(
  private val showError: Boolean,
  private val repo: BaseRepo,
  private val onError: ((ApiError) -> Unit)?,
) : Function1<ApiError, Unit> {
  override operator fun invoke(apiError: ApiError) {
    if (showError) {
      ApiError.showError(repo.app, apiError)
    }
    onError?.invoke(apiError)
  }
}
