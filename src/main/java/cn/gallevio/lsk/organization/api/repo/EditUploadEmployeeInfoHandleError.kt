/*
 * Handles an ApiError as an (ApiError) -> Unit function. It first shows the error through the
 * repo's app when shouldShowError is true, then passes it to the optional onError callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class EditUploadEmployeeInfoHandleError(private val shouldShowError:Boolean, private val repo: BaseRepo, private val onError:((ApiError)->Unit)?,) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        if (shouldShowError) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
