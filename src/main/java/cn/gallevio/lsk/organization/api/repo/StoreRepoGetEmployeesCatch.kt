/*
 * Turns an exception from an employee-list result flow into a handler call plus one emitted
 * failure Result, so collectors get a value rather than the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class StoreRepoGetEmployeesCatch(private val handler: ((ApiError) -> Unit)?) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<Employee>>>,
        cause: Throwable
    ) {
        //错误的返回数据
        handler?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // This is built by reflection with no type argument, which is why emitting it as a list
        // result needs the unchecked cast.
        val result=Result::class.createInstance()
        result.code=ErrorCode.unKnow.value
        result.message=cause.message
        collector.emit(result as Result<List<Employee>>)
    }
}
