/*
 * Handles an ApiError: it shows the error through the repo's app only when showError is set, then
 * forwards it to onError if one exists.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class NotifyRepoReadNotifyAllMapResource1(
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
