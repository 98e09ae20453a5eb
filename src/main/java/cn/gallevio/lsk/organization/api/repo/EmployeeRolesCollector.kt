/*
 * Unwraps each Result<List<EmployeeRole>> and forwards its role list to the downstream collector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeeRole
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeRolesCollector(
    private val collector: FlowCollector<List<EmployeeRole>>,
    private val outer: EmployeeRolesMapFlow
) :
    FlowCollector<Result<List<EmployeeRole>>> {
    override suspend fun emit(value: Result<List<EmployeeRole>>) {
        // Null data becomes an empty list, so every upstream result yields exactly one emission.
        collector.emit(value.data ?: emptyList())
    }
}
