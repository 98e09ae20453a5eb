/*
 * Flow over the wrapped flow of Result values that emits only each result's data, by collecting
 * through SubscribeRepositoryGetPropertiesSkuMapResult4Collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.PropertiesSku
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetPropertiesSkuMapResult4(
    private val flow: Flow<Result<PropertiesSku?>>
) : Flow<PropertiesSku?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PropertiesSku?>) {
        // Each collect call starts a new collection of the wrapped flow, so upstream runs once per
        // collector.
        flow.collect(SubscribeRepositoryGetPropertiesSkuMapResult4Collector(collector, this))
    }
}
