/*
 * Converts each raw upstream value into a Resource and passes it on, so code 0 becomes SUCCESS and
 * every other code becomes ERROR.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

class AddServiceLogCollector(private val collector: FlowCollector<Resource<Any>>) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {

    // A result code of 0 means success; any other code is an error.
    override suspend fun emit(value: Any?) {
        value as Result<*>
        val status = if (value.code == 0) SUCCESS else ERROR
        val resource = Resource<Any>(status, value.data, value.message)
        // Set after construction so downstream still sees the exact code, not only the ERROR
        // status.
        resource.code = value.code
        collector.emit(resource)
    }
}
