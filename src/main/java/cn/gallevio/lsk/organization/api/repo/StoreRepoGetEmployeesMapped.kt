/*
 * Presents a flow of Result-wrapped employee lists as a flow of nullable lists: collecting it
 * collects upstream through StoreRepoGetEmployeesCollector, one downstream value for each
 * emission.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetEmployeesMapped(private val upstream: Flow<Result<List<Employee>>>) : Flow<List<Employee>?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<Employee>?>) {
        upstream.collect(
            StoreRepoGetEmployeesCollector(collector, this)
        )
    }
}
