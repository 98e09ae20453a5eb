/*
 * Catches an exception thrown upstream in a Result flow. It reports the message to onError under
 * the unknown code, then emits a Result with that code and message, so downstream still receives a
 * value.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class NotifyRepoReadNotifyAllMapResource3(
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
