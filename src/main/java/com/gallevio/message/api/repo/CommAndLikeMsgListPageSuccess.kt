/*
 * Treats a loaded CommAndLike page with a nonzero code as failed. It builds one ApiError from the
 * page's message and code, shows it through the repo's app when shouldShowError is set, and then
 * passes it to onError.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo
import com.gallevio.message.model.CommAndLike

class CommAndLikeMsgListPageSuccess constructor(private val shouldShowError: Boolean, private val repo: BaseRepo, private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(pageResult: PageResult<CommAndLike>) {
        if (pageResult.code != 0) {
            val error = ApiError(pageResult.message, pageResult.code)
            if (shouldShowError) {
                ApiError.showError(repo.app, error)
            }
            onError?.invoke(error)
        }
    }
}
