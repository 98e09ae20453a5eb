/*
 * Exception handler for a flow of book Results. It reports the throwable to onError, then emits a
 * substitute Result, so collectors get a value instead of the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlin.reflect.full.createInstance

import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetBookDetailsMapResult3(
    private val onError: ((ApiError) -> Unit)?
) : suspend (FlowCollector<Result<Book>>, Throwable) -> Unit {
    override suspend fun invoke(
        it: FlowCollector<Result<Book>>,
        throwable: Throwable
    ) {
        // The ApiError takes the throwable's message, which may be null, plus the unknown-error
        // code.
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        it.emit(
            Result::class.createInstance().apply {
                code = ErrorCode.unKnow.value
                message = throwable.message
            }.run {
                // The cast is unchecked under type erasure, so it cannot fail here.
                this as Result<Book>
            })
    }
}
