/*
 * Unwraps each incoming list Result and forwards only its data, possibly a null list, to the
 * wrapped collector; the code and message are dropped.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetEmployeesCollector(
    private val collector: FlowCollector<List<Employee>?>,
    private val outer: StoreRepoGetEmployeesMapped,
) : FlowCollector<Result<List<Employee>>> {
    override suspend fun emit(value: Result<List<Employee>>) {
        collector.emit(value.data )
    }
}
