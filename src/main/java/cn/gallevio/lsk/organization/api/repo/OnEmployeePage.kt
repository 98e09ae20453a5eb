/*
 * Checks an employee page result and reports failures only, leaving successful pages untouched.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError

private suspend fun OrganizationRepo.onEmployeePage(
    showError: Boolean,
    function: ((ApiError) -> Unit)?,
    result: PageResult<Employee>
) {
    // Any nonzero code, such as 500, becomes an ApiError that is optionally shown and then passed
    // to the callback.
    if (result.code != 0) {
        val error = ApiError(result.message, result.code)
        if (showError) {
            ApiError.showError(app, error)
        }
        function?.invoke(error)
    }
}
