/*
 * Unwraps each upstream Result into its EmployeePosition list, emitting one list for each Result.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.EmployeePosition

import com.dorriza.base.model.api.Result

import java.util.ArrayList

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private class EmployPositionDataFlow(private val upstream: Flow<Result<ArrayList<EmployeePosition>>>) :
    Flow<ArrayList<EmployeePosition>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ArrayList<EmployeePosition>>) {
        upstream.collect {
            // Null data becomes a new empty list, so collectors never receive null, and an error
            // Result arrives as an empty list.
            collector.emit((it.data as ArrayList<EmployeePosition>?) ?: ArrayList())
        }
    }
}
