/*
 * Adapts a collector of plain group chat details so it can receive wrapped results, passing on
 * only each result's data.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupChatDetails

import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoGetGroupChatDetailsCollector(
    private val collector: FlowCollector<GroupChatDetails?>,
    val outer: NotifyRepoGetGroupChatDetailsFlow,
) : FlowCollector<Result<GroupChatDetails>> {
    override suspend fun emit(value: Result<GroupChatDetails>) {
        // Only data is forwarded; the result's code and message are dropped here, so errors must
        // be reported elsewhere.
        collector.emit(value.data)
    }
}
