/*
 * Maps a flow of artificer-list Results to a flow of plain lists, dropping code and message.
 * Collecting it collects the wrapped flow through a collector that forwards each Result's data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetArtificerListMapResult4(
    private val flow: Flow<Result<List<Artificer>>>
) : Flow<List<Artificer>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Artificer>>) {
        // Each collect call re-collects the upstream flow, so a cold upstream runs again for every
        // downstream collector.
        flow.collect(
            SubscribeRepositoryGetArtificerListMapResult4Collector(
                collector,
                this@SubscribeRepositoryGetArtificerListMapResult4
            )
        )
    }
}
