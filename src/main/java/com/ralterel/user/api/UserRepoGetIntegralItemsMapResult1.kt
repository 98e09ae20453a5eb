/*
 * Error callback that, when showError is set, shows the error with the repository's app through
 * ApiError.showError. It then always passes the error on to the optional wrapped callback.
 */
package com.ralterel.user.api

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

open class UserRepoGetIntegralItemsMapResult1(private val showError: Boolean, private val repo: BaseRepo, private val onError: ((ApiError)->Unit)?) : (ApiError)->Unit {
    override fun invoke(it: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, it)
        }
        onError?.invoke(it)
    }
}
