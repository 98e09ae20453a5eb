/*
 * Presents a flow of group-search Result lists as a flow of Resource lists; each upstream item
 * passes through a GroupSearchChatResourceCollector on its way to the caller.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupChat
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupSearchChatResourceFlow(
    private val upstream: Flow<Result<List<GroupChat>>>,
) : Flow<Resource<List<GroupChat>>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<List<GroupChat>>>) {
        // Every collect call starts a new collection of upstream.
        upstream.collect(GroupSearchChatResourceCollector(collector, this))
    }
}
