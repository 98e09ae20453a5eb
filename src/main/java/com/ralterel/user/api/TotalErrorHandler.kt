/*
 * Acts as a plain (ApiError) -> Unit callback: when showError is true it first shows the error
 * using repo.app, then passes the same error to onError if one was given.
 */
package com.ralterel.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class TotalErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        handleError(error)
    }

    private fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
