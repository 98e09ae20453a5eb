/*
 * Wraps a flow of employee results so that collecting it yields artificer lists, with the mapping
 * done by EmployeesMapCollector.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmployeesMapFlow(private val flow: Flow<Result<List<Employee>>>) : Flow<List<Artificer>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Artificer>>) {
        // Each call to collect starts a fresh collection of the upstream flow.
        flow.collect(object : EmployeesMapCollector(collector){

        })
    }
}
