/*
 * Exposes a Flow of Result as a Flow of Resource, doing the conversion only while a collector
 * collects.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowMapResourceFlow(private val flow: Flow<Result<Any?>>) : Flow<Resource<Any?>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        // Each collect call re-collects the wrapped flow through a fresh adapter, so the upstream
        // does no work until collection starts.
        flow.collect(FollowMapResourceCollector(collector, this))
    }
}
