/*
 * Forwards each Result<Any> downstream as a Resource<Any> with the same data, message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class StoreRepoAddWorkMapResource4Collector(private val downstream: FlowCollector<Resource<Any>>):
    FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // Code 0 maps to SUCCESS and every other code to ERROR, including the unKnow code emitted
        // by StoreRepoAddWorkMapResource3.
        val resource = Resource<Any>(
            if (value.code == 0) SUCCESS else ERROR,
            value.data,
            value.message
        )
        // code is copied separately because the constructor call takes only status, data and
        // message.
        resource.code = value.code
        downstream.emit(resource)
    }
}
