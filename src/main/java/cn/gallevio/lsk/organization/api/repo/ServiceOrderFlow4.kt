/*
 * Wraps a flow of Result values as a flow of Resource values, converting each item only while the
 * wrapper is being collected.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从 SubscribeRepository.serviceOrder 内联展开的 mapResource，`code == 0` 视为成功，否则视为失败。
 */
class ServiceOrderFlow4(
    private val source: Flow<Result<Any>>,
) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Every collect call subscribes to the source again, so a cold source repeats its work for
        // each collector.
        source.collect(ServiceOrderCollector4(collector, this))
    }
}
