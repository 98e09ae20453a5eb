/*
 * Error function for the WeChat path: optionally shows the error through ApiError.showError using
 * the repo's app, then always passes it to the callback if one is set.
 */
package com.dorriza.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class WeChatErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val callback: ((ApiError) -> Unit)?
) :
    (ApiError) -> Unit {

    private fun onError(it: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, it)
        }
        callback?.invoke(it)
    }

    override fun invoke(it: ApiError) {
        onError(it)
    }
}
