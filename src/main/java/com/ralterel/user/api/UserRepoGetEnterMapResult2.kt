/*
 * Reports a non-zero result code to the optional error callback as an ApiError carrying that code
 * and message; code 0 is ignored.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

open class UserRepoGetEnterMapResult2(private val onError: ((ApiError)->Unit)?) {
    open suspend  operator fun invoke(result: IResult) {
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message, result.code))
        }
    }
}
