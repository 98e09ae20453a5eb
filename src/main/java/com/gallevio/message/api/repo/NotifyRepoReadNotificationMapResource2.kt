/*
 * Reports a failed response to the optional onError: invoke stores the response in a fresh copy
 * that shares onError, and that copy's invokeSuspend checks it.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class NotifyRepoReadNotificationMapResource2(
  private val onError: ((ApiError) -> Unit)?,
) {
  internal var result: IResult? = null
  fun create(value: IResult): NotifyRepoReadNotificationMapResource2 {
    val copy = NotifyRepoReadNotificationMapResource2(
      onError
    )
    copy.result = value
    return copy
  }
  fun invoke(value: IResult) {
    create(value).invokeSuspend()
  }
  fun invokeSuspend() {
    val response = result!!
    // Only code 0 passes; for example, code 404 becomes ApiError(message, 404).
    if (response.code != 0) {
      onError?.invoke(ApiError(response.message, response.code))
    }
  }
}
