/*
 * Adapts a collector of plain group details lists so it can receive wrapped results, passing on
 * only each result's data.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.gallevio.message.model.GroupDetails

import kotlinx.coroutines.flow.FlowCollector

class NotifyRepoGetGroupDetailsCollector(
    private val collector: FlowCollector<List<GroupDetails>?>,
    val outer: NotifyRepoGetGroupDetailsFlow,
) : FlowCollector<Result<List<GroupDetails>>> {
    override suspend fun emit(value: Result<List<GroupDetails>>) {
        // Only data is forwarded; the result's code and message are dropped here, so errors must
        // be reported elsewhere.
        collector.emit(value.data)
    }
}
