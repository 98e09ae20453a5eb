/*
 * Converts each raw Result from upstream into a Resource for the downstream collector. A code of 0
 * becomes SUCCESS and any other code becomes ERROR; data and message carry over unchanged.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import kotlinx.coroutines.flow.FlowCollector

internal class GetUnBindMapResourceCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: GetUnBindMapResourceFlow,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val rawResult = value as Result<Any>
        // Inline Result → Resource bridge.
        val resource = Resource(
            if (rawResult.code == 0) SUCCESS else ERROR,
            rawResult.data,
            rawResult.message,
        )
        // The exact code is copied too, so a result with code 401 arrives as ERROR with 401 still
        // readable.
        resource.code = rawResult.code
        collector.emit(resource)
    }
}
