/*
 * Unwraps a stream of Result envelopes into a stream of their employee-role lists, forwarding one
 * element per upstream emission in the same order.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeeRole
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmployeeRolesMapFlow(val source: Flow<Result<List<EmployeeRole>?>>) : Flow<List<EmployeeRole>?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<EmployeeRole>?>) {
        source.collect(object : FlowCollector<Result<List<EmployeeRole>?>> {
            override suspend fun emit(value: Result<List<EmployeeRole>?>) {
                // Only data is forwarded, so code and message are dropped and a failed or empty
                // Result arrives downstream as null or its default data.
                collector.emit(value.data)
            }
        })
    }
}
