/*
 * Wraps the unbind error callback. handleError shows the error through the repo's app when
 * showErrorMessage is true, then always forwards it to the callback if one is present.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

/**
 * 统一的错误处理器
 * 包装原始回调并添加默认处理逻辑
 */
internal class UnBindErrorHandler(
    private val showErrorMessage: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
) {
    fun handleError(error: ApiError) {
        if (showErrorMessage) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
