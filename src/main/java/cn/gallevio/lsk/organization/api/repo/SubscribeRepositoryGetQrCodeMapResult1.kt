/*
 * Error handler that shows an ApiError through the repository's app when showError is set, then
 * passes it to the optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class SubscribeRepositoryGetQrCodeMapResult1(private val showError: Boolean,private val repo: BaseRepo,
                                                  private val callback: ((ApiError) -> Unit)?
): (ApiError)->Unit {
    override fun invoke(it: ApiError) {
        if (showError)
            ApiError.showError(repo.app, it)
        // Without a callback, the error is only shown.
        if (callback != null) {
            callback(it)
        }
    }

}
