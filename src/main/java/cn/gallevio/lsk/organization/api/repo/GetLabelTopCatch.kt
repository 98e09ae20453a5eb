/*
 * Handles a thrown failure in a flow of MemberLabel-list results: onError is told first, then an
 * error Result is emitted so downstream receives a value instead of the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class GetLabelTopCatch(val onError: ((err: ApiError) -> Unit)? = null) {

    // Reports the failure, then emits a result carrying the unknown error code instead of rethrowing.
    suspend fun FlowCollector<Result<ArrayList<MemberLabel>>>.invoke(cause: Throwable) {
        onError?.also { it(ApiError(cause.message, ErrorCode.unKnow.value)) }
        // Built by reflection, which needs Result to have a constructor callable without
        // arguments; the cast below is unchecked.
        val error = Result::class.createInstance()
        error.code = ErrorCode.unKnow.value
        error.message = cause.message
        emit(error as Result<ArrayList<MemberLabel>>)
    }
}
