/*
 * Reports an ApiError by showing it with the repo's app when showError is true, then passing it to
 * onError if that is set.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

/**
 * Handle errors
 */
private class UpdateMemberLabelErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
){
    fun handleError(it:ApiError){
        if (showError) {
            // 展示错误信息
            ApiError.showError(repo.app, it)
        }
        onError?.invoke(it)
    }
}
