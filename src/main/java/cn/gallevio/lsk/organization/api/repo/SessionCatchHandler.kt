/*
 * Handles an exception thrown while loading session data. It reports the exception to the optional
 * callback as an unknown-code ApiError, then emits a failure Result with the same code and
 * message, so the downstream collector still receives an item.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.SessionData
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class SessionCatchHandler(
    private val onError: ((ApiError) -> Unit)?,
) {


    suspend fun cause(collector: FlowCollector<Result<SessionData>>,cause:Throwable) {
        onError?.invoke(
            ApiError(
                cause.message,
                ErrorCode.unKnow.value
            )
        )
        // Creating the Result by reflection needs a constructor that can be called with no
        // arguments. The cast only satisfies the collector's type.
        val result =  Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = cause.message
        collector.emit(result as Result<SessionData>)
    }
}
