/*
 * Collector adapter that takes each Result and emits its data to the downstream collector, so code
 * and message go no further.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.PropertiesSku
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetPropertiesSkuMapResult4Collector(
    private val collector: FlowCollector<PropertiesSku?>,private val owner: SubscribeRepositoryGetPropertiesSkuMapResult4,
) : FlowCollector<Result<PropertiesSku?>> {
    override suspend fun emit(value: Result<PropertiesSku?>) {
        // A null data value is emitted as null.
        collector.emit(value.data)
    }
}
