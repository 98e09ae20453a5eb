/*
 * Converts each `Result` from an upstream flow into a `Resource` for the downstream collector,
 * which `BookReviewMapResourceFlow` creates once per collection. A code of 0 becomes SUCCESS and
 * any other code becomes ERROR, and data, message and code carry over.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class BookReviewMapResourceCollector(private val collector: FlowCollector<Resource<Any>>, private val outer: BookReviewMapResourceFlow): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Result<Any>).apply result@{
            val status: Status = if (this.code == 0) SUCCESS else ERROR
            collector.emit(Resource(status, data, message).apply {
                // The result's own code is copied, so a code such as 401 stays readable even
                // though the status only says ERROR.
                code = this@result.code
            })
        }
    }
}
