/*
 * Handles an exception raised while a property list is being produced. The optional callback gets
 * an ApiError with the unknown-error code. The flow then receives a new Result marked with that
 * code and the exception's message, so collectors see an error result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceProperty
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetPropertiesMapResult3(
    private val callback: ((ApiError) -> Unit)?
) {
    // Reports the exception and emits a result that carries it as an error
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<ServiceProperty>?>>,
        throwable: Throwable
    ) {
        if (callback != null) {
            callback(ApiError(throwable.message, ErrorCode.unKnow.value))
        }
        // The Result is created by reflection, so its class needs a no-argument constructor; data
        // is not set here.
        collector.emit((Result::class.createInstance() as Result<List<ServiceProperty>?>).apply {
            code = ErrorCode.unKnow.value
            message = throwable.message
        })
    }
}
