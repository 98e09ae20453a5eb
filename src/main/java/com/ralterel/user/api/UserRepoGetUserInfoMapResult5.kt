/*
 * Handles an ApiError by passing it to ApiError.showError with the repo's app only when showError
 * is true, then to any callback.
 */
package com.ralterel.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class UserRepoGetUserInfoMapResult5 (
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) {
    fun handleError(apiError: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, apiError)
        }
        onError?.invoke(apiError)
    }
}
