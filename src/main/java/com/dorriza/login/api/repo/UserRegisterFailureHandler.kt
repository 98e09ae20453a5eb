/*
 * Does the same as the error handler above. When showError is true the ApiError is displayed
 * through the repo's app first, then it goes to the optional onError callback.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class UserRegisterFailureHandler(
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
