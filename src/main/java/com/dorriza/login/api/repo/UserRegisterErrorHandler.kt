/*
 * Handles an ApiError in two steps: when showError is true the error is shown through the repo's
 * app, then it goes to onError if one was given.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class UserRegisterErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    fun handleError(it: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, it)
        }
        onError?.invoke(it)
    }

    override fun invoke(error: ApiError) {
        handleError(error)
    }
}
