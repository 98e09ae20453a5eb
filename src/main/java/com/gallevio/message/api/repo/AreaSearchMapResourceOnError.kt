/*
 * Handles an ApiError by showing it against the repo's app only when showError is true, then
 * forwarding it to any callback.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class AreaSearchMapResourceOnError(private val showError: Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) {
    operator fun invoke(error: ApiError) {
        if (showError) ApiError.showError(repo.app, error)
        onError?.invoke(error)
    }

}
