/*
 * Exposes a Flow<Result<Employee>> as a Flow<Employee>. It wraps each downstream collector in an
 * EmployeeInfoCollector, which unwraps the data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeInfoFlow(private val flow: Flow<Result<Employee>>) :
    Flow<Employee>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Employee>) {
        // Each collect call collects the wrapped flow again through a new EmployeeInfoCollector.
        flow.collect(EmployeeInfoCollector(collector, this))
    }

}
