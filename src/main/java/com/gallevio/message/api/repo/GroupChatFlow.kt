/*
 * Wraps a flow of raw group chat results so that collecting it sends every upstream value through
 * GroupChatCollector, which emits the converted GroupChat list to the caller's collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupChat
import com.gallevio.message.model.GroupChatPO
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChatFlow(
    private val source: Flow<Result<List<GroupChatPO>?>>
) : Flow<List<GroupChat>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<GroupChat>>) {
        // Each call to collect starts a new collection of source, with a new collector.
        source.collect(GroupChatCollector(collector, this))
    }
}
