/*
 * Adapts a Flow of Result<Employee> into a Flow of Resource<Employee>. Each item is converted
 * lazily, only when collected.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoAddEmployeeMapResource4(private val source: Flow<Result<Employee>>) :
    Flow<Resource<Employee>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Employee>>) {
        // Each collect call starts a new collection of source and wraps the collector, so every
        // Result is converted before it reaches the collector.
        source.collect(StoreRepoAddEmployeeMapResource4Collector(collector))
    }
}
