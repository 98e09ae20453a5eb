/*
 * A callable error handler. It can display the error through the repo's app, then passes it to an
 * optional callback.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.BaseRepo

class UploadEmployeeInfoErrorHandler(

        private val showError: Boolean,
        private val repo: BaseRepo,
        private val onError: ((ApiError) -> Unit)?

) : (ApiError) -> Unit {

    private fun handleError(error: ApiError) {

        if (showError) {
            // This only runs when showError was set at construction.
            ApiError.showError(repo.app, error)
        }
        onError?.let {
            it(error)
        }
    }

    /**
     * Lets an instance be passed wherever an (ApiError) -> Unit is expected.
     */
    override fun invoke(error: ApiError) {
        handleError(error)
    }
}
