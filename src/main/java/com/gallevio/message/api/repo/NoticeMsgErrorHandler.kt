/*
 * An ApiError callback that can show the error through the repository's app and then hand it on to
 * the caller's onError, if one is set.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class NoticeMsgErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        // The error is shown before it is forwarded.
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
