/*
 * Unwraps each upstream Result into its EmployeeScheduling list, emitting one list for each
 * Result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeeScheduling

import com.dorriza.base.model.api.Result

import java.util.ArrayList

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class EmployeeSchedulingDataFlow(private val upstream: Flow<Result<ArrayList<EmployeeScheduling>>>) :
    Flow<ArrayList<EmployeeScheduling>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<EmployeeScheduling>>) {
        upstream.collect {
            // Null data becomes a new empty list, so collectors never receive null, and an error
            // Result arrives as an empty list.
            collector.emit(it.data ?: ArrayList())
        }
    }
}
