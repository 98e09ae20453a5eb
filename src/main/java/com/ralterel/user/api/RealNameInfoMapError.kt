/*
 * A callable error handler that shows the error through the repo's app when showError is set, then
 * passes it to the optional callback.
 */
package com.ralterel.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class RealNameInfoMapError(
    private val showError: Boolean,
    private val repo: BaseRepo, private val callback: ((ApiError) -> Unit)?
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        onError(error)
    }

    private fun onError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        callback?.invoke(error)
    }
}
