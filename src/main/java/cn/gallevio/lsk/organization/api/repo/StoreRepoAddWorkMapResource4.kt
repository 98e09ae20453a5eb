/*
 * Maps a Flow of Result<Any> into a Flow of Resource<Any>. Nothing runs until it is collected.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoAddWorkMapResource4(private val source: Flow<Result<Any>>) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Every collection re-collects source through a converting collector, so each Result
        // reaches collector as exactly one Resource.
        source.collect(StoreRepoAddWorkMapResource4Collector(collector))
    }
}
