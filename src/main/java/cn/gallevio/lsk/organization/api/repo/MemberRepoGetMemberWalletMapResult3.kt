/*
 * Turns a thrown wallet-request error into data. It reports an ApiError with the unknown code to
 * the optional callback, then emits a Result built by reflection that carries the same code and
 * message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberWallet
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

class MemberRepoGetMemberWalletMapResult3(private val onError: ((ApiError) -> Unit)?) {
    suspend fun invokeError(
        collector: FlowCollector<Result<MemberWallet>>,
        error: Throwable,
    ) {
        // The callback fires before the emit, so it runs even if the downstream collector throws.
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
        // Emit a failed result in place of the thrown error
        @Suppress("UNCHECKED_CAST")
        return collector.emit(
            (Result::class.createInstance() as Result<MemberWallet>).apply {
                // createInstance needs Result to have a constructor callable without arguments, or
                // it throws.
                code = ErrorCode.unKnow.value
                message = error.message
            }
        )
    }
}
