/*
 * Converts each upstream Result into a Resource that keeps its data, message and code, with a
 * status derived from the code.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status

import kotlinx.coroutines.flow.FlowCollector

class UploadEmployeeInfoResourceCollector(
     val collector: FlowCollector<Resource<Any?>>,
    private val outer: cn.gallevio.lsk.organization.api.repo.UploadEmployeeInfoResourceFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The upstream is typed Any?, so any value that is not a Result throws ClassCastException
        // here.
        val result = value as Result<*>

        // Only code 0 gives SUCCESS. For example, code 500 or -1 gives ERROR.
        val status: Status = if (result.code ==0 )SUCCESS else ERROR
        val resource = Resource(status, result.data,result.message)
        // The constructor call above does not pass the code, so it is copied here.
        resource.code = result.code
        collector.emit(resource)
    }
}
