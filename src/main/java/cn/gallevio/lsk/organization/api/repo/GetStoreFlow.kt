/*
 * Unwraps a flow of store results into a flow of plain Store values, using GetStoreFlowCollector
 * to pass along only results that carry data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Store
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStoreFlow(private val flow: Flow<Result<Store>>) : Flow<Store> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Store>) {
        flow.collect(object : GetStoreFlowCollector(collector){

        })
    }
}
