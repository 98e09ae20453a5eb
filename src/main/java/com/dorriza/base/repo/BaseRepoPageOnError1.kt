/*
 * Treats any nonzero code as a failure and builds an ApiError from it. If showError is set, it
 * shows the error with the repository's app, and then it passes the error to the custom handler.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError

internal class BaseRepoPageOnError1(val showError: Boolean, val repo: BaseRepo, val h: ((ApiError) -> Unit)?) {
    suspend fun invokeWith(result: PageResult<*>) {
        //自定义错误处理
        if (result.code != 0) {
            val error = ApiError(result.message, result.code)
            //默认异常处理
            if (showError) ApiError.showError(repo.app, error)
            //自定义代码异常处理
            //通过传递一个错误发生方法实现
            h?.invoke(error)
        }
    }
}
