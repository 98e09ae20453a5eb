/*
 * Presents an untyped upstream flow as Resource values; each collect call wraps the downstream
 * collector in a new AddServiceLogCollector, which does the conversion.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddServiceLogFlow(private val upstream: Flow<Any?>) : Flow<Resource<Any>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        upstream.collect(AddServiceLogCollector(collector))
    }
}
