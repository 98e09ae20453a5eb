/*
 * Turns a thrown cause into a failure value for a Book flow. The cause is reported to the optional
 * handler first, then emitted downstream as a Result carrying ErrorCode.unKnow and the cause's
 * message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

internal class BookDetailsErrorCollector(private val handler: ((ApiError) -> Unit)?) {

    suspend fun handleCause(
        collector: FlowCollector<Result<Book>>,
        cause: Throwable
    ) {
        handler?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // createInstance throws unless Result has a constructor whose parameters are all optional.
        val result=Result::class.createInstance()
        result.code=ErrorCode.unKnow.value
        result.message=cause.message
        collector.emit(result as Result<Book>)
    }
}
