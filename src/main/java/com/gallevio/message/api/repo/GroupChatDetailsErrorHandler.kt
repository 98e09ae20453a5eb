/*
 * An error callback that can stand wherever an (ApiError) -> Unit is expected; it shows the error
 * through the repo's app when showError is set, then forwards it to the optional callback.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class GroupChatDetailsErrorHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)? = null
) : (ApiError) -> Unit {
    /**
     * 自定义错误处理函数
     */
    fun handleError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }

    /**
     * Makes the instance itself usable as the function value by delegating to handleError.
     */
    override fun invoke(error: ApiError) {
        handleError(error)
    }
}
