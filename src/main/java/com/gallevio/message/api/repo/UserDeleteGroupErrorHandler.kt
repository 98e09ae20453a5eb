/*
 * Handles a getUserDeleteGroup failure. When showError is true, it displays the error through the
 * repo's app, then forwards it to onError if one was supplied.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

/**
 * 处理 getUserDeleteGroup 方法的错误
 */
internal class UserDeleteGroupErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {

    override fun invoke(e: ApiError) {
        handleError(e)
    }

    private fun handleError(e: ApiError) {
        // The display step is optional, but the callback step runs for every error whenever
        // onError is not null.
        if (showError) {
            ApiError.showError(repo.app, e)
        }
        onError?.invoke(e)
    }
}
