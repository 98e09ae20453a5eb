/*
 * Adapts a Flow of Result values into a Flow of Resource values. Nothing runs until collect is
 * called. Each collect then starts the source with a fresh mapping collector, which forwards every
 * converted item.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyRepoReadNotificationMapResource4(
  private val source: Flow<Result<Any?>>,
) : Flow<Resource<Any?>> {
  @InternalCoroutinesApi
  override suspend fun collect(collector: FlowCollector<Resource<Any?>>) = source.collect(createCollector(collector, this))
  private fun createCollector(collector: FlowCollector<Resource<Any?>>, outer: NotifyRepoReadNotificationMapResource4) = NotifyRepoReadNotificationMapResource4Collector(collector, outer)
}
