/*
 * An error callback for group search chat calls that can show the error through the repo's app,
 * then forwards it.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class NotifyRepoGetGroupSearchChatErrorListener(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        // Showing comes before forwarding, and the inner callback runs whether or not the error is
        // shown.
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
