/*
 * Shows an ApiError from group creation through the repo's app only when shouldShowError is true,
 * then passes it to onError, if set, either way.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class CreateGroupErrorHandler constructor(private val shouldShowError: Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) {
    fun handleError(error: ApiError) {
        if (shouldShowError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
