/*
 * Presents a flow of organization data results as a flow of menu group lists. Each collect call
 * subscribes to the wrapped flow through a new OrganizationDataCollector, which converts every
 * result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.modelPO.OrganDataPO
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrganizationDataFlow(private val flow: Flow<Result<List<OrganDataPO>>>) : Flow<List<MenuGroup>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<MenuGroup>>) {
        flow.collect(OrganizationDataCollector(collector, this))
    }
}
