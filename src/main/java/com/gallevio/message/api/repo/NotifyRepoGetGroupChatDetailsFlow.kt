/*
 * Turns a flow of results into a flow of bare group chat details by collecting the source through
 * a collector that unwraps each element.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupChatDetails

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoGetGroupChatDetailsFlow(
    private val source: Flow<Result<GroupChatDetails>>,
) : Flow<GroupChatDetails?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GroupChatDetails?>) {
        // The source is collected again on every collect call, through a fresh wrapper collector
        // that gets this flow as outer.
        source.collect(
            NotifyRepoGetGroupChatDetailsCollector(
                collector = collector,
                outer = this
            )
        )
    }
}
