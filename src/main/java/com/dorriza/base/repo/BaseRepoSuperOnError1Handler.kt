/*
 * Function object that optionally shows each ApiError with the repository's app and then forwards
 * it to the wrapped handler.
 */
package com.dorriza.base.repo

import com.dorriza.base.network.api.error.ApiError

class BaseRepoSuperOnError1Handler(private val showError: Boolean, private val repo: BaseRepo, private val h: ((ApiError) -> Unit)?) :
    (ApiError) -> Unit {

    fun handleError(it: ApiError) {
        if(showError) ApiError.showError(repo.app,it)
        h?.invoke(it)
    }

    override fun invoke(p1: ApiError) {
        handleError(p1)
    }
}
