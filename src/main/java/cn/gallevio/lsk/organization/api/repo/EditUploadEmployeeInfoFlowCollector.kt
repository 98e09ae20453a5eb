/*
 * Converts each Result<Employee> from the source into a Resource<Employee> and emits it
 * downstream. Code 0 becomes SUCCESS, and any other code becomes ERROR.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Employee
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class EditUploadEmployeeInfoFlowCollector(private val collector: FlowCollector<Resource<Employee>>, private val flow: EditUploadEmployeeInfoFlow) : FlowCollector<Result<Employee>> {

    override suspend fun emit(value: Result<Employee>) {

        val resource = Resource<Employee>(if (value.code == 0) SUCCESS else ERROR,value.data,value.message)
        // Copies the raw code as well, so consumers can branch on the exact failure code and not
        // only on ERROR.
        resource.code = value.code
        collector.emit(resource)
    }
}
