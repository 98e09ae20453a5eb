/*
 * Turns an exception raised while fetching label data into a failed Result. It first reports an
 * unknown-code ApiError to the optional callback, then emits a reflectively created Result with
 * that code and message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberLabelData
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

class MemberRepoLabelDataMapResult3(private val onError: ((ApiError) -> Unit)?) {
    suspend fun invokeError(
        collector: FlowCollector<Result<MemberLabelData>>,
        error: Throwable,
    ) {
        // Reporting comes first, so the callback still runs if the downstream emit throws.
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // Emit a failed result in place of the thrown error
        @Suppress("UNCHECKED_CAST")
        return collector.emit(
            (Result::class.createInstance() as Result<MemberLabelData>).apply {
                // createInstance throws unless Result has a constructor usable without arguments.
                code = ErrorCode.unKnow.value
                message = error.message
            }
        )
    }
}
