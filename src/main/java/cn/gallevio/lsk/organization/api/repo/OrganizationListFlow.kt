/*
 * Adapts a flow of Result-wrapped organization lists into a flow of Resource values. Collecting it
 * collects the upstream flow through an OrganizationListFlowCollector, which converts each item as
 * it arrives.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Organization
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrganizationListFlow(
    private val flow: Flow<Result<List<Organization>>>,
) : Flow<Resource<List<Organization>>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<List<Organization>>>) {
        flow.collect(OrganizationListFlowCollector(collector))
    }
}
