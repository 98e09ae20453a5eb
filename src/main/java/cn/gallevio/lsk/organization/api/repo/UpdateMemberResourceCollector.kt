/*
 * Adapts each upstream Result into a Resource. Code 0 gives SUCCESS and any other code gives
 * ERROR, while data and message are copied across.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description Convert to Resource data
 */
internal class UpdateMemberResourceCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: UpdateMemberResourceFlow
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        val status = if (value.code == 0) SUCCESS else ERROR
        val resource = Resource(status, value.data, value.message)
        // The code is set after construction so downstream sees the exact value; for example, code
        // 401 becomes an ERROR Resource with code 401.
        resource.code = value.code
        collector.emit(resource)

    }
}
