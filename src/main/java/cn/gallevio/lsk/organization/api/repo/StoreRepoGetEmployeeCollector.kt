/*
 * Unwraps each incoming Result and forwards only its data, possibly null, to the wrapped employee
 * collector; the code and message are dropped.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetEmployeeCollector(
    private val collector: FlowCollector<Employee?>,
    private val outer: StoreRepoGetEmployeeMapped,
) : FlowCollector<Result<Employee>> {
    override suspend fun emit(value: Result<Employee>) {
        collector.emit(value.data)
    }
}
