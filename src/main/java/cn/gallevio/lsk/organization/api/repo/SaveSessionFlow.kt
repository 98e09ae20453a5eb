/*
 * Adapts a flow of Result into a flow of their data values.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Result 转换为其中的数据
 */
class SaveSessionFlow(
    private val upstream: Flow<Result<*>>
) : Flow<Any?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps the given collector in a new SaveSessionCollector and collects
        // the upstream through it.
        upstream.collect(SaveSessionCollector(collector, this))
    }
}
