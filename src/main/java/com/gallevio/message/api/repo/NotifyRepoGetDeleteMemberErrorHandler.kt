/*
 * Packs error display and callback forwarding into a function value that fits wherever an
 * (ApiError) -> Unit is expected.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class NotifyRepoGetDeleteMemberErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        handleError(error)
    }

    private fun handleError(error: ApiError) {
        // Display comes first; the callback runs whether or not the error is shown.
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
