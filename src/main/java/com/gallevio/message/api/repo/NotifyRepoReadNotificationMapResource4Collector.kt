/*
 * Converts each Result it receives into a Resource and emits it downstream, one for one, keeping
 * the data, message and code.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyRepoReadNotificationMapResource4Collector(
  private val collector: FlowCollector<Resource<Any?>>,
  @Suppress("UNUSED_PARAMETER")
  private val outer: NotifyRepoReadNotificationMapResource4,
) : FlowCollector<Result<Any?>> {
  override suspend fun emit(value: Result<Any?>) {
    val resource = Resource<Any?>(
      if (value.code == 0) {
        SUCCESS
      } else {
        ERROR
      },
      value.data, value.message
    )
    resource.code = value.code
    collector.emit(resource)
  }
}
