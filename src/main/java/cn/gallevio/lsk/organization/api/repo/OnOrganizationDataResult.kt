/*
 * Passes a nonzero-code organization data result to the callback as an ApiError; this handler
 * shows nothing itself.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

private suspend fun OrganizationRepo.onOrganizationDataResult(
    function: ((ApiError) -> Unit)?,
    result: IResult
) {
    if (result.code != 0) {
        function?.invoke(ApiError(result.message, result.code))
    }
}
