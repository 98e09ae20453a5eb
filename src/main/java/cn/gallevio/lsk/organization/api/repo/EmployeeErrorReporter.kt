/*
 * Reports an ApiError as a plain function value. It shows the error through the repo's app when
 * showError is true, then forwards it to the optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

private class EmployeeErrorReporter(
    private val showError: Boolean,
    private val repo: BaseRepo,
    private val onError: ((ApiError) -> Unit)?
):(ApiError)->Unit {
    fun reportError(error: ApiError) {
        if (showError) {
            ApiError.showError(repo.app, error)
        }
        // The callback runs whether or not the error was shown.
        onError?.invoke(error)
    }

    override fun invoke(error: ApiError) {
        reportError(error)
    }

}
