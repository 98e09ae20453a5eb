package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationWallet
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

/**
 * Catches a thrown [Throwable] from upstream, vends an [ApiError] to the optional handler,
 * and emits a [Result] with code [ErrorCode.unKnow] and the throwable's message.
 */
internal class GetWalletMapResultError(
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend fun invoke(collector: FlowCollector<Result<OrganizationWallet>>, e: Throwable) {
        // The caller's handler hears of the failure first, with the throwable's message, which may
        // be null.
        onError?.invoke(ApiError(e.message, ErrorCode.unKnow.value))
        @Suppress("UNCHECKED_CAST")
        val errorResult = Result::class.createInstance() as Result<OrganizationWallet>
        errorResult.code = ErrorCode.unKnow.value
        errorResult.message = e.message
        collector.emit(errorResult)
    }
}
