/*
 * Adapts a flow of Result<Employee> into a flow of Resource<Employee>. On collect it subscribes to
 * upstream with an anonymous collector that turns each result into a resource and emits it
 * downstream. The status is SUCCESS for code 0 and ERROR otherwise, and data, message and code are
 * carried over.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreRepoUpdateEmployeeInlinedMapResource4(private val upstream: Flow<Result<Employee>>) : Flow<Resource<Employee>> {
  @InternalCoroutinesApi
  override suspend fun collect(collector: FlowCollector<Resource<Employee>>) {
    val source: Flow<Result<Employee>> = upstream
    // Maps each result to a resource whose status follows the result code
    val mappingCollector = object : FlowCollector<Result<Employee>> {
      override suspend fun emit(value: Result<Employee>) {
        // For example, code 0 gives SUCCESS and code 401 gives ERROR; in both cases the data is
        // still passed along.
        val status = if (value.code == 0) SUCCESS else ERROR
        val resource = Resource<Employee>(status, value.data, value.message)
        // The constructor call above passes no code, so it is set separately to keep the numeric
        // code next to the status.
        resource.code = value.code
        collector.emit(resource)
      }
    }
    source.collect(mappingCollector)
  }
}
