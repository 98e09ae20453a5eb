/*
 * Reports a failed fans page: a non-zero code becomes an ApiError, which is shown through the
 * repo's app when showError is set and then passed to the callback if one is given.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo
import com.gallevio.message.model.FansMsg

internal suspend fun handleFansPageResult(
    result: PageResult<FansMsg>,
    showError: Boolean,
    repo: BaseRepo,
    onError: ((ApiError) -> Unit)?
) {
    if (result.code != 0) {
        val apiError = ApiError(result.message, result.code)
        if (showError) {
            ApiError.showError(repo.app, apiError)
        }
        onError?.invoke(apiError)
    }
}
