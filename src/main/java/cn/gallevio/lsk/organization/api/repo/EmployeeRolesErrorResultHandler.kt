/*
 * Handles a throwable from the employee-roles flow by reporting it to the optional onError
 * callback. It then emits a Result with the unknown error code and the throwable's message, so the
 * collector gets a failed result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeeRole
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class EmployeeRolesErrorResultHandler(private val onError: ((ApiError) -> Unit)? = null) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<EmployeeRole>>>,
        error: Throwable
    ) {
        //判空
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))

        // createInstance throws unless Result has a constructor callable without arguments; the
        // cast only sets the generic type.
        @Suppress("UNCHECKED_CAST")
        val apiResult =
            (Result::class.createInstance() as Result<List<EmployeeRole>>).apply {
                code = ErrorCode.unKnow.value
                message = error.message
            }

        collector.emit(apiResult)
    }
}
