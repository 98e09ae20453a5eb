/*
 * Turns an exception thrown in a Result flow into an ordinary emitted value. First, onError
 * receives the throwable's message under the unknown code. Then the collector gets a Result with
 * that code and message.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class NotifyRepoReadNotificationMapResource3(
  private val onError: ((ApiError) -> Unit)?,
) : suspend (FlowCollector<Result<Any?>>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<Any?>>, it: Throwable) {
    onError?.invoke(ApiError(it.message, ErrorCode.unKnow.value))
    @Suppress("UNCHECKED_CAST")
    val result = Result::class.createInstance() as Result<Any?>
    result.code = ErrorCode.unKnow.value
    result.message = it.message
    collector.emit(result)
  }
}
