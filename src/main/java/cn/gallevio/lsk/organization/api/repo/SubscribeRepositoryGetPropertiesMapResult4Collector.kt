/*
 * Collector adapter that receives Result values and emits each one's data to the downstream
 * collector, dropping code and message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceProperty
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetPropertiesMapResult4Collector(
    private val collector: FlowCollector<List<ServiceProperty>?>,private val owner: SubscribeRepositoryGetPropertiesMapResult4,
) : FlowCollector<Result<List<ServiceProperty>?>> {
    override suspend fun emit(value: Result<List<ServiceProperty>?>) {
        // Null data is passed on as null.
        collector.emit(value.data)
    }
}
