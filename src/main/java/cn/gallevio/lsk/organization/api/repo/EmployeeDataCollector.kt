/*
 * Unwraps each incoming Result by forwarding only its data field, which may be null, to the
 * downstream collector that EmployeeDataFlow supplies.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class EmployeeDataCollector(private val collector: FlowCollector<Employee?>, private val outer: EmployeeDataFlow) : FlowCollector<Result<Employee>> {

    override suspend fun emit(value: Result<Employee>) {
        collector.emit(value.data)
    }
}
