/*
 * Checks a finished response and reports a nonzero code to the optional onError. invoke wraps the
 * response in a new copy that shares onError, then runs that copy's check.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class NotifyRepoReadNotifyAllMapResource2(
  private val onError: ((ApiError) -> Unit)?,
) {
  internal var result: IResult? = null
  fun create(value: IResult): NotifyRepoReadNotifyAllMapResource2 {
    val copy = NotifyRepoReadNotifyAllMapResource2(
      onError
    )
    copy.result = value
    return copy
  }
  fun invoke(value: IResult) {
    create(value).invokeSuspend()
  }
  fun invokeSuspend() {
    // create sets this first; calling it on an instance with no result makes the !! throw
    // NullPointerException.
    val response = result!!
    if (response.code != 0) {
      onError?.invoke(ApiError(response.message, response.code))
    }
  }
}
