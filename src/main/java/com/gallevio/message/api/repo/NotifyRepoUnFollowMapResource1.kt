/*
 * Handles an ApiError by first showing it via the repo's app when showError is true, then passing
 * it to onError if that is set.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class NotifyRepoUnFollowMapResource1(
  private val showError: Boolean,
  private val repo: BaseRepo,
  private val onError: ((ApiError) -> Unit)?,
) : Function1<ApiError, Unit> {
  override fun invoke(error: ApiError) {
    if (showError) {
      ApiError.showError(repo.app, error)
    }
    onError?.invoke(error)
  }
}
