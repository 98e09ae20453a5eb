/*
 * Forwards only the data of each store-data result to the wrapped collector; a result whose data
 * is null emits nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreData
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

open class GetStoreDataFlowCollector(private val collector: FlowCollector<StoreData>) : FlowCollector<Result<StoreData>> {

    override suspend fun emit(value: Result<StoreData>) {
        (value.data as StoreData?)?.let { collector.emit(it) }
    }
}
