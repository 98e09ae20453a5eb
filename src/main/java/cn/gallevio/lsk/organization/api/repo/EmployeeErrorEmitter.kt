/*
 * Turns a thrown error into an error Result by first notifying the optional callback, then
 * emitting a Result downstream that carries the unKnow code and the throwable's message, with no
 * data set.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class EmployeeErrorEmitter(private val callback: ((error: ApiError) -> Unit)?) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Result<Employee>>, error: Throwable) {

        callback?.let {
            it.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        }

        // createInstance needs Result to have a constructor callable with no arguments, and the
        // raw instance is cast to Result<Employee> unchecked before it is emitted.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result as Result<Employee>)
    }
}
