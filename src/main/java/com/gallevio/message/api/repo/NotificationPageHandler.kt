/*
 * Checks each notification PageResult and, when its code is not 0, shows the error through the
 * repository's app if showError is set and then passes it to onError.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo
import com.gallevio.message.model.OtherMsg

internal class NotificationPageHandler(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun handle(result: PageResult<OtherMsg>) {
        if (result.code != 0) {
            val error = ApiError(result.message, result.code)

            // The error is shown before onError runs, and only when showError is true.
            if (showError) {
                ApiError.showError(repo.app, error)
            }

            onError?.invoke(error)
        }
    }
}
