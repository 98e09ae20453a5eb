/*
 * Downstream side of the list mapping: each incoming Result is unwrapped to its data list and
 * emitted.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetArtificerListMapResult4Collector(
    private val collector: FlowCollector<List<Artificer>>,
    private val outer: SubscribeRepositoryGetArtificerListMapResult4
) : FlowCollector<Result<List<Artificer>>> {

    /**
     * Null data becomes an empty list, so a Result without data reaches collectors as an empty
     * list rather than being skipped.
     */
    override suspend fun emit(value: Result<List<Artificer>>) {
        collector.emit(
            value.data ?: emptyList()
        )
    }

}
