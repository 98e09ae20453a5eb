/*
 * Wraps a flow of Result so that collecting it yields Resource values; no work happens until
 * collect is called, and each call builds a fresh mapping collector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除群成员响应流映射
 */
class NotifyRepoGetDeleteMemberResourceFlow(
    private val flow: Flow<Result<Any>>
) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Every upstream emission passes through the wrapper's emit, which suspends until the
        // downstream collector has handled it.
        flow.collect(
            NotifyRepoGetDeleteMemberResourceCollector(
                collector,
                this
            )
        )
    }
}
