/*
 * Delivers an ApiError in two ways: a toast through the repo's app when showErrorToast is set,
 * then the optional callback in every case.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class WechatLoginErrorReporter(
    private val showErrorToast : Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) {
    fun reportError(error: ApiError) {
        if (showErrorToast) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
