/*
 * Turns a Throwable caught in the employee page flow into a failure: the callback gets an ApiError
 * with the unknown code, and collectors then receive an ErrorPageResult carrying that same code
 * and the throwable's message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PageResult<Employee>>.onEmployeePageError(
    function: ((ApiError) -> Unit)?,
    it: Throwable
) {
    function?.invoke(ApiError(it.message, ErrorCode.unKnow.value))
    val res = ErrorPageResult<Employee>()
    res.code = ErrorCode.unKnow.value
    res.message = it.message
    emit(res)
}
