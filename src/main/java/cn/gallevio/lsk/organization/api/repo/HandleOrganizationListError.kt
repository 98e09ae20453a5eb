/*
 * Optionally shows the ApiError through app, then hands it to the callback when one is given.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.network.api.error.ApiError

private fun OrganizationRepo.handleOrganizationListError(
    showError: Boolean,
    error: ApiError,
    function: ((ApiError) -> Unit)?
) {
    if (showError) {
        ApiError.showError(app, error)
    }
    function?.invoke(error)
}
