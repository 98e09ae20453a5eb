package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

/**
 * Handles API errors.
 *
 * @param showError Whether to show an error notification to the user.
 * @param repo The [BaseRepo] instance used to show error messages.
 * @param callback An optional callback to handle the error.
 */
class DeleteFriendErrorHandler(
    private val showError: Boolean,
    private val repo:BaseRepo?,
    private val callback: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {

    /**
     * Handle an API error.
     *
     * Shows an error notification to the user if [showError] is true.
     * Invokes the [callback] with the [ApiError] if it is not null.
     */
    private fun handleError(it: ApiError) {
        // repo must be non-null whenever showError is true, or this throws NullPointerException
        // and the callback is never invoked.
        if(showError) ApiError.showError(repo!!.app, it)
        // Runs after any notification, and also when showError is false.
        callback?.invoke(it)
    }

    /**
     * Invokes the error handler with an [ApiError].
     */
    override fun invoke(p1: ApiError) {
      handleError(p1)
    }
}
