/*
 * Turns a flow of Result-wrapped scan record lists into a flow of tab-to-record maps. Collecting
 * it routes each upstream item through a ScanDatasFlowCollector, which builds and emits one map
 * per item.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.InviteTab
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScanDatasFlow(
    private val flow: Flow<Result<List<OrganizationScanPO>?>>,
) : Flow<Map<InviteTab, OrganizationScanPO?>?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Map<InviteTab, OrganizationScanPO?>?>) {
        flow.collect(ScanDatasFlowCollector(collector))
    }
}
