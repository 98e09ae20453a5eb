package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * Catches a thrown [Throwable] from upstream, vends an [ApiError] to the optional handler,
 * and emits a [Result] with code [ErrorCode.unKnow] and the throwable's message.
 */
internal class SaveSessionMapResultError(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun invoke(collector: FlowCollector<Result<Any>>, e: Throwable) {
        // The handler runs before the emit, so it sees the failure even if collection stops
        // afterwards.
        onError?.invoke(ApiError(e.message, ErrorCode.unKnow.value))
        @Suppress("UNCHECKED_CAST")
        val errorResult = Result::class.createInstance() as Result<Any>
        errorResult.code = ErrorCode.unKnow.value
        errorResult.message = e.message
        collector.emit(errorResult)
    }
}
