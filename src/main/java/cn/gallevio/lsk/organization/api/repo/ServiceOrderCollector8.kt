/*
 * Converts every upstream Result into a Resource before passing it to the downstream collector,
 * carrying over data, message and code.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class ServiceOrderCollector8(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: ServiceOrderFlow8,
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // A code of 0 gives SUCCESS; every other code, for example 500, gives ERROR.
        val s: Status = if (value.code == 0) SUCCESS else ERROR
        collector.emit(
            Resource(s, value.data, value.message).apply {
                // Setting code in apply keeps the original numeric code next to the coarser
                // status.
                code = value.code
            },
        )
    }
}
