/*
 * Adapts a flow of Result-wrapped employees into a flow of nullable employees: each collect call
 * subscribes to the source and routes every item through a new EmployeeDataCollector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmployeeDataFlow(private val source: Flow<Result<Employee>>) : Flow<Employee?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Employee?>) {
        source.collect(EmployeeDataCollector(collector, this))
    }
}
