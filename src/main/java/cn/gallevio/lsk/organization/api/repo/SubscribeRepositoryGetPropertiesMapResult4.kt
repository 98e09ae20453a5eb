/*
 * Flow that collects the wrapped flow of Result values and passes only each result's data
 * downstream, through SubscribeRepositoryGetPropertiesMapResult4Collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.ServiceProperty
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeRepositoryGetPropertiesMapResult4(
    private val flow: Flow<Result<List<ServiceProperty>?>>
) : Flow<List<ServiceProperty>?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<ServiceProperty>?>) {
        // Each collect call collects the wrapped flow again, so upstream work runs once per
        // collector.
        flow.collect(SubscribeRepositoryGetPropertiesMapResult4Collector(collector, this))
    }
}
