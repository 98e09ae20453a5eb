/*
 * Converts each Result<Employee> into one Resource<Employee> and forwards it downstream, keeping
 * its data, message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class StoreRepoAddEmployeeMapResource4Collector(private val downstream: FlowCollector<Resource<Employee>>):
    FlowCollector<Result<Employee>> {
    override suspend fun emit(value: Result<Employee>) {
        // Status is SUCCESS only for code 0. Any other code, such as the unKnow code from
        // StoreRepoAddEmployeeMapResource3, gives ERROR.
        val resource = Resource<Employee>(
            if (value.code == 0) SUCCESS else ERROR,
            value.data,
            value.message
        )
        // code is set after construction because the constructor call takes only status, data and
        // message.
        resource.code = value.code
        downstream.emit(resource)
    }
}
