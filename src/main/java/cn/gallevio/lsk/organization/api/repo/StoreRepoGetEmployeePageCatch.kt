/*
 * Catch step for an employee page flow. It reports the exception to the optional handler with the
 * unknown-error code, then emits one ErrorPageResult carrying that code and the exception message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetEmployeePageCatch(private val handler: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(
        collector: FlowCollector<PageResult<Employee>>,
        cause: Throwable
    ) {
        //错误的返回数据
        handler?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // This is a typed error page, so the emit needs no cast here, unlike the single-result
        // catch steps.
        val result=ErrorPageResult<Employee>()
        result.code=ErrorCode.unKnow.value
        result.message=cause.message
        collector.emit(result)
    }
}
