/*
 * Adapts an untyped flow of Result values into a flow of Resource.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Result 转换为Resource
 */
class UploadEmployeeInfoResourceFlow(
     val upstream: Flow<Any?>
) : Flow<Resource<Any?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        // The upstream must emit only Result values, or the collector's cast fails during
        // collection.
        upstream.collect(UploadEmployeeInfoResourceCollector(collector, this))
    }
}
