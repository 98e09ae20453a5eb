/*
 * Wraps one Retrofit call outcome as a body plus an ApiError. The constructors take a local value,
 * an HTTP response, a thrown exception or a ready error. error is lateinit and stays unset when no
 * failure was found. Reading it in that case throws.
 */
package com.dorriza.base.network.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import retrofit2.Response

class ApiResponse<T> {

  @JvmField
  val body: T?
  val response: Response<*>?
  lateinit var error: ApiError
    private set

  /**
   * Only a response-built instance with a 2xx status is successful; the value, throwable and error
   * constructors all give false.
   */
  val isSuccessful: Boolean
    get() = response?.isSuccessful ?: false


  constructor(data: T?) {
    body = data
    response = null
  }

  constructor(response: Response<T>) {
    this.response = response
    if (response.isSuccessful) {
      body = response.body()
      // A 2xx with an empty body is still treated as a failure.
      if (body == null) {
        error = ApiError("unknow error. body is null", ErrorCode.fail)
      } else {
        // For IResult bodies a nonzero result code sets error even though the HTTP call succeeded.
        if (body is IResult) {
          val apiError = ApiManager.hasError(body)
          if (apiError != null) {
            error = apiError
          }
        }
      }
    } else {
      body = null
      error = ApiManager.parseError(response)
    }
  }

  constructor(error: Throwable) {
    response = null
    body = null
    this.error = ApiError(error.message, ErrorCode.fail)
  }

  constructor(errorCode: ApiError) {
    response = null
    body = null
    error = errorCode
  }
}
