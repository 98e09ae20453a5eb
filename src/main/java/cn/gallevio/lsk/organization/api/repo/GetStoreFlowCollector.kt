/*
 * Forwards only the data of each store result to the wrapped collector; a result whose data is
 * null emits nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Store
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

open class GetStoreFlowCollector(private val collector: FlowCollector<Store>) : FlowCollector<Result<Store>> {

    override suspend fun emit(value: Result<Store>) {
        (value.data as Store?)?.let { collector.emit(it) }
    }
}
