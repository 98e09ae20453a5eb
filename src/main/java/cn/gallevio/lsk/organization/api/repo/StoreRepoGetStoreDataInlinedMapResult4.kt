/*
 * Adapts a flow of Result<StoreData> into a flow of StoreData by collecting the upstream flow
 * through a GetStoreDataFlowCollector built around the downstream collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.dorriza.base.model.api.Result

class StoreRepoGetStoreDataInlinedMapResult4(private val upstream: Flow<Result<StoreData>>) : Flow<StoreData> {
  @InternalCoroutinesApi
  override suspend fun collect(collector: FlowCollector<StoreData>) {
    // Each call to collect wraps the given collector in a new instance and starts a new collection
    // of upstream, so nothing is read before collect is called.
    val storeRepoGetStoreDataInlinedMapResult4CollectorIntrinsiced = GetStoreDataFlowCollector(collector)
    upstream.collect(storeRepoGetStoreDataInlinedMapResult4CollectorIntrinsiced)
  }
}
