/*
 * Presents a flow of Result-wrapped artificer lists as a flow of plain lists. Each collect
 * subscribes to the source once and routes every Result through ArtificerListCollector, which
 * unwraps it.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArtificerListFlow(private val source: Flow<Result<List<Artificer>>>) : Flow<List<Artificer>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Artificer>>) {
        source.collect(ArtificerListCollector(collector, this))
    }
}
