/*
 * Maps each upstream item, cast to `Result`, into a `Resource` for the wrapped collector. The
 * status is SUCCESS only when the code is 0. Data, message and the numeric code are copied
 * unchanged.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class BookServiceMapResourceCollector(private val collector: FlowCollector<Resource<Any>>, private val outer: BookServiceMapResourceFlow): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Result<Any>).apply result@{
            val status: Status = if (this.code == 0) SUCCESS else ERROR
            // Any nonzero code, whether 1 or 500, gives ERROR, so callers who need the exact
            // failure must read the copied code.
            collector.emit(Resource(status, data, message).apply {
                code = this@result.code
            })
        }
    }
}
