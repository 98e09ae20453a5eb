/*
 * Reports a nonzero-code organization list result to the optional callback as an ApiError built
 * from its message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

private suspend fun OrganizationRepo.onOrganizationListResult(
    function: ((ApiError) -> Unit)?,
    result: IResult
) {
    if (result.code != 0) {
        val error = ApiError(result.message, result.code)
        function?.invoke(error)
    }
}
