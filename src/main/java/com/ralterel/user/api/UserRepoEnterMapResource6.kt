/*
 * Turns a non-zero result code into an ApiError from the result's message and code for the
 * optional error callback; code 0 reports nothing.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

open class UserRepoEnterMapResource6(private val onError: ((ApiError)->Unit)?) {
    open suspend  operator fun invoke(it: IResult) {
        if (it.code != 0) {
            onError?.invoke(ApiError(it.message, it.code))
        }
    }
}
