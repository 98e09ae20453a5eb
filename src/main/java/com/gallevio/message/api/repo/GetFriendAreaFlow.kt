/*
 * Wraps a flow of raw friend-list results so that collecting it sends every upstream value through
 * GetFriendAreaCollector, which emits the converted Area list to the caller's collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.Area
import com.gallevio.message.model.ImFriendListsDataPo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFriendAreaFlow(
    private val source: Flow<Result<List<ImFriendListsDataPo>?>>
) : Flow<List<Area>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Area>>) {
        // Each call to collect starts a new collection of source, with a new collector.
        source.collect(GetFriendAreaCollector(collector, this))
    }
}
