/*
 * Declares the callback that receives either a successful response with its parsed result or an
 * ApiError.
 */
package com.dorriza.base.network.api.callback

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError

interface ApiEventCallback {
    fun dispatchSuccess(response: ApiResponse<*>, result: IResult)
    fun dispatchError(error: ApiError)
}
