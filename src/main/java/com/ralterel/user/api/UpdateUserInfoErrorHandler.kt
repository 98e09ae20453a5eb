/*
 * Applies an ApiError in two steps: the error is shown through the repo's app only when showError
 * is set, then forwarded to the callback if one exists.
 */
package com.ralterel.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class UpdateUserInfoErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        handleError(error)
    }

    private fun handleError(error: ApiError) {
        // Display happens before the callback runs.
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
