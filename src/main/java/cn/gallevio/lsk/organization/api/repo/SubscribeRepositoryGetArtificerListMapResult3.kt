/*
 * Exception handler for a flow of artificer-list Results. It reports the throwable to onError,
 * then emits a substitute Result, so downstream collectors receive one more value instead of the
 * exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlin.reflect.full.createInstance

import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetArtificerListMapResult3(
    private val onError: ((ApiError) -> Unit)?
) : suspend (FlowCollector<Result<List<Artificer>>>, Throwable) -> Unit {
    override suspend fun invoke(
        it: FlowCollector<Result<List<Artificer>>>,
        throwable: Throwable
    ) {
        // The ApiError takes the throwable's message, which can be null, together with the
        // unknown-error code.
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        it.emit(
            Result::class.createInstance().apply {
                code = ErrorCode.unKnow.value
                message = throwable.message
            }.run {
                // This cast is unchecked because of type erasure, so it cannot fail at this point.
                this as Result<List<Artificer>>
            })
    }
}
