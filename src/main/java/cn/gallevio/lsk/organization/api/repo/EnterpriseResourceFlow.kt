/*
 * Presents a flow of Results as a flow of Resources, converting each element inside collect
 * through an EnterpriseResourceCollector.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnterpriseResourceFlow public constructor(private val source: kotlinx.coroutines.flow.Flow<Result<*>>):Flow<Resource<Any>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Resource<Any>>) {
        // Elements are converted one at a time as the source emits them, so their order and count
        // match the source.
        source.collect(EnterpriseResourceCollector(collector,this))
    }
}
