/*
 * Forwards only the data of each upstream Result<Employee> to the wrapped downstream collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeInfoCollector(
    private val collector: FlowCollector<Employee>,
    private val outer: EmployeeInfoFlow
) :
    FlowCollector<Result<Employee>> {
    /**
     * A Result whose data is null is dropped, so nothing is emitted for it.
     */
    override suspend fun emit(value: Result<Employee>) {
        (value.data as Employee?)?.let { collector.emit(it) }
    }
}
