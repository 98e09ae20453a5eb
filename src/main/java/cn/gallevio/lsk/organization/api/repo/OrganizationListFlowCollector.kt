/*
 * Converts each upstream Result into a Resource and forwards it at once to the wrapped downstream
 * collector, keeping its data, message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Organization
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class OrganizationListFlowCollector(
    private val collector: FlowCollector<Resource<List<Organization>>>,
) : FlowCollector<Result<List<Organization>>> {

    override suspend fun emit(value: Result<List<Organization>>) {
        collector.emit(
            Resource(
                if (value.code == 0) {
                    SUCCESS
                } else {
                    ERROR
                }, value.data, value.message
            ).apply {
                // The constructor call passes only status, data and message, so the raw code is
                // copied onto the Resource afterwards.
                this.code = value.code
            }
        )
    }
}
