/*
 * Turns an untyped upstream flow into a flow of Resource values by wrapping the downstream
 * collector in a converting collector.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoUpdateWorkMapResource4(private val flow: Flow<Any?>) : Flow<Resource<Any?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        // Each collect builds its own converter, so separate collections share no state.
        flow.collect(StoreRepoUpdateWorkMapResource4Collector(collector, this))
    }
}
