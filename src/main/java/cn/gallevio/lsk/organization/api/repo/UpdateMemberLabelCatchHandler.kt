/*
 * Handles a failure in a member-label Result flow by reporting it through onError and then
 * emitting a Result with the unKnow code and the error's message in place of the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description catch/handler
 */
private class UpdateMemberLabelCatchHandler(
    private val onError: ((ApiError) -> Unit)?
) {

    suspend fun invoke(collector: FlowCollector<Result<ArrayList<MemberLabel>>>, error: Throwable) {
        val apiServerError = ApiError(
            error.message,
            ErrorCode.unKnow.value
        )
        // The callback runs before the emit, so it still sees the error if the downstream
        // collector throws.
        onError?.invoke(apiServerError)
        // Only code and message are set, so data keeps whatever the no-argument constructor gives
        // it.
        @Suppress("UNCHECKED_CAST")
        val result = Result::class.createInstance() as Result<ArrayList<MemberLabel>>
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
