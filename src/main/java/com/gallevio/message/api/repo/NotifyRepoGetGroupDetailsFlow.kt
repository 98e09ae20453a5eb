/*
 * Turns a flow of results into a flow of group details lists by collecting the source through a
 * collector that unwraps each element.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupDetails

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoGetGroupDetailsFlow(
    private val source: Flow<Result<List<GroupDetails>>>,
) : Flow<List<GroupDetails>?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<GroupDetails>?>) {
        // The source is collected again on every collect call, through a fresh wrapper collector
        // that gets this flow as outer.
        source.collect(
            NotifyRepoGetGroupDetailsCollector(
                collector = collector,
                outer = this
            )
        )
    }
}
