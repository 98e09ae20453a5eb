/*
 * An ApiError callback that shows the error through the repo's app when showError is true. It then
 * passes the error to the optional caller callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

internal class EmployeeRolesOnError(
    val showError: Boolean,
    val repo: BaseRepo,
    val callback: ((ApiError) -> Unit)?,
) : (ApiError) -> Unit {
    private fun onError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        // The callback runs whether or not the error was shown.
        callback?.invoke(error)
    }

    override fun invoke(p1: ApiError) = onError(p1)

}
