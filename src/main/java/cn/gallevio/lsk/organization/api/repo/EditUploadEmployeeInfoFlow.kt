/*
 * Adapts a flow of Result<Employee> into a flow of Resource<Employee>. Collecting it collects the
 * source through an EditUploadEmployeeInfoFlowCollector, which converts each item and forwards it
 * downstream.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditUploadEmployeeInfoFlow(private val source: Flow<Result<Employee>>): Flow<Resource<Employee>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Employee>>) {
        source.collect(EditUploadEmployeeInfoFlowCollector(collector, this))
    }
}
