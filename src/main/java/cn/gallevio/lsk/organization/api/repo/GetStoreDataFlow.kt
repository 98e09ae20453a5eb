/*
 * Unwraps a flow of store-data results into a flow of plain StoreData, using
 * GetStoreDataFlowCollector to pass along only results that carry data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStoreDataFlow(private val flow: Flow<Result<StoreData>>) : Flow<StoreData> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<StoreData>) {
        flow.collect(object : GetStoreDataFlowCollector(collector){

        })
    }
}
