/*
 * Exposes an untyped source flow as a flow of Resource values. Each collect call runs the source
 * once through a new GetUnBindMapResourceCollector.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetUnBindMapResourceFlow(
    private val source: Flow<Any?>,
) : Flow<Resource<Any>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        source.collect(GetUnBindMapResourceCollector(collector, this))
    }
}
