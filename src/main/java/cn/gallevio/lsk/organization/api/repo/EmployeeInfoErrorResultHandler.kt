/*
 * Handles a throwable from the employee-info flow by reporting it to the optional onError
 * callback. It then emits a Result with the unknown error code and the throwable's message, so the
 * collector gets a failed result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * 异常处理回调
 */
internal class EmployeeInfoErrorResultHandler(private val onError: ((ApiError) -> Unit)? = null) {
    /**
     * [OrganizationRepo.getEmployeeInfo]
     */
    internal suspend fun invoke(
        collector: FlowCollector<Result<Employee>>,
        error: Throwable
    ) {
        //判空
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))

        // createInstance needs a constructor that can be called without arguments and throws if
        // Result lacks one. The unchecked cast only fixes the generic type.
        @Suppress("UNCHECKED_CAST")
        val apiResult =
            (Result::class.createInstance() as Result<Employee>).apply {
                code = ErrorCode.unKnow.value
                message = error.message
            }

        collector.emit(apiResult)
    }
}
