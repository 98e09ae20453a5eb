/*
 * Presents a flow of Result-wrapped employees as a flow of nullable employees: collecting it
 * collects upstream through StoreRepoGetEmployeeCollector, giving one downstream value for each
 * upstream emission.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoGetEmployeeMapped(private val upstream: Flow<Result<Employee>>) : Flow<Employee?> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Employee?>) {
        upstream.collect(
            StoreRepoGetEmployeeCollector(collector, this)
        )
    }
}
