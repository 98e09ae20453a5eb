/*
 * Turns a thrown error into an error Result on an EmployeeScheduling list flow. The error goes to
 * the optional callback first, then a Result carrying the unknown-error code and the throwable's
 * message is emitted.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeeScheduling

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.full.createInstance

private suspend inline fun FlowCollector<Result<ArrayList<EmployeeScheduling>>>.emitEmployeeSchedulingError(
    error: Throwable,
    noinline onError: ((ApiError) -> Unit)?
) {
    onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
    // createInstance needs a usable no-argument constructor on Result and throws otherwise. The
    // data field is never set here.
    Result::class.createInstance().run {
        code = ErrorCode.unKnow.value
        message = error.message
        @Suppress("UNCHECKED_CAST")
        emit(this as Result<ArrayList<EmployeeScheduling>>)
    }
}
