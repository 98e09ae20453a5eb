/*
 * Reports WeChat-binding errors. When showError is true it shows them through the repo's app, then
 * forwards them to onError if one is set.
 */
package com.dorriza.login.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

/**
 *
 * 微信绑定异常处理
 */
internal class BindWxErrorHandler(private val showError: Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) : Function1<ApiError, Unit> {

     fun reportError(error: ApiError){
        if (showError) {
            ApiError.showError(repo.app,error)
        }
        onError?.invoke(error)
    }

    /**
     * Implementing Function1 lets an instance be passed wherever an (ApiError) -> Unit is
     * expected.
     */
    override fun invoke(p1: ApiError) {
        reportError(p1)
    }
}
