/*
 * Adapts a collector of Resource values so it can take Result values, rewrapping each group-search
 * Result as a Resource whose status comes from its code.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import com.gallevio.message.model.GroupChat
import kotlinx.coroutines.flow.FlowCollector

internal class GroupSearchChatResourceCollector(
    private val collector: FlowCollector<Resource<List<GroupChat>>>,
    private val outer: GroupSearchChatResourceFlow,
) : FlowCollector<Result<List<GroupChat>>> {
    override suspend fun emit(value: Result<List<GroupChat>>) {
        // Code 0 means success, anything else an error
        val status: Status = if (value.code == 0) SUCCESS else ERROR

        // Data and message carry over unchanged and the raw code is copied too, so a Result with
        // code 500 arrives as an ERROR Resource still holding 500.
        collector.emit(
            Resource(status, value.data, value.message)
                .also { resource -> resource.code = value.code }
        )
    }
}
