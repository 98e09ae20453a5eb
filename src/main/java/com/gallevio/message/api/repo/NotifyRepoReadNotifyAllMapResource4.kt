/*
 * Presents a Flow of Result values as a Flow of Resource values. Each call to collect starts the
 * source with a new collector that converts every upstream Result as it arrives.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyRepoReadNotifyAllMapResource4(
  private val source: Flow<Result<Any?>>,
) : Flow<Resource<Any?>> {
  @InternalCoroutinesApi
  override suspend fun collect(collector: FlowCollector<Resource<Any?>>) = source.collect(createCollector(collector, this))
  private fun createCollector(collector: FlowCollector<Resource<Any?>>, outer: NotifyRepoReadNotifyAllMapResource4) = NotifyRepoReadNotifyAllMapResource4Collector(collector, outer)
}
