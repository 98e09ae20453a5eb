/*
 * Reports a page result without changing it. A code of 0 does nothing, and any other code, such as
 * 500, becomes an ApiError built from the page's message and code.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo
import com.gallevio.message.model.CommAndLike

/**
 * Reports a page result with a non-zero code as an [ApiError].
 */
internal fun commAndLikeMsgListMapPage1(repo: BaseRepo, showError: Boolean, onError: ((ApiError) -> Unit)?, it:PageResult<CommAndLike>){
    if (it.code != 0) {
        val error = ApiError(it.message,it.code)
        // The error goes to ApiError.showError with repo.app before onError runs.
        if (showError) {
            ApiError.showError(repo.app,error)
        }
        onError?.invoke(error)
    }
}
