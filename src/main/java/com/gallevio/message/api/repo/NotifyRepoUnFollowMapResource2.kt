/*
 * Turns a response with a nonzero code into an ApiError for onError. invoke places the response in
 * a fresh copy that keeps onError, whose invokeSuspend performs the check.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class NotifyRepoUnFollowMapResource2(
  private val onError: ((ApiError) -> Unit)?,
) {
  internal var result: IResult? = null
  fun create(value: IResult): NotifyRepoUnFollowMapResource2 {
    val copy = NotifyRepoUnFollowMapResource2(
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
    // Code 0 means success; code 7, for example, yields ApiError(message, 7).
    if (response.code != 0) {
      onError?.invoke(ApiError(response.message, response.code))
    }
  }
}
