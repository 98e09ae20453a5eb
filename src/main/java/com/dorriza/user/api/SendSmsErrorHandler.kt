/*
 * Handles an ApiError by first showing it through the repository's app when showError is true,
 * then passing it to the optional callback either way.
 */
package com.dorriza.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class SendSmsErrorHandler(
    val showError: Boolean,
    private val repo: BaseRepo,
    val onError: ((ApiError) -> Unit)?
) {

    operator fun invoke(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
