/*
 * Reports a thrown error and then emits a substitute `Result` with the unKnow code and the
 * throwable's message, so downstream still receives an item.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class BookReviewMapResourceError(private val onError: ((ApiError)->Unit)?) {
    suspend fun invoke(collector: FlowCollector<in Result<Any>>, error: Throwable) {
        // The callback runs before the emit, so it fires even if emitting fails.
        onError?.invoke(ApiError(error.message,ErrorCode.unKnow.value))
        // `createInstance` requires `Result` to have a constructor usable with no arguments.
        collector.emit(Result::class.createInstance().apply{
            code = ErrorCode.unKnow.value
            message = error.message
        } as Result<Any>)
    }
}
