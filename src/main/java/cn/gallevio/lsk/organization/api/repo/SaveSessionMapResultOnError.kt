/*
 * Error callback that first displays the error through ApiError.showError with the repo's app when
 * showErrors is true. It then forwards the error to the optional onError in every case.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class SaveSessionMapResultOnError(
    private val showErrors: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        if (showErrors) {
            ApiError.showError(repo.app, error)
        }
        onError?.invoke(error)
    }
}
