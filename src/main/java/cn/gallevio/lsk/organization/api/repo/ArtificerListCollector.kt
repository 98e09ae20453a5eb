/*
 * Adapts a collector of plain artificer lists so it can receive Result-wrapped lists, forwarding
 * the data of each Result downstream.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ArtificerListCollector(
    private val collector: FlowCollector<List<Artificer>>,
    private val flow: ArtificerListFlow,
) : FlowCollector<Result<List<Artificer>>> {

    override suspend fun emit(value: Result<List<Artificer>>) {
        // Null data becomes an empty list, so every Result produces exactly one downstream list.
        collector.emit(value.data ?: emptyList())
    }
}
