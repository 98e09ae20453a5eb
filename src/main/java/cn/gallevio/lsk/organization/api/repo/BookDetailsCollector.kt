/*
 * Forwards the Book inside each Result to the downstream collector and skips any Result whose data
 * is null, so downstream may receive fewer values than the source emits.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class BookDetailsCollector(
    private val collector: FlowCollector<Book>,
    private val flow: BookDetailsFlow,
) : FlowCollector<Result<Book>> {

    override suspend fun emit(value: Result<Book>) {
        (value.data as Book?)?.let { collector.emit(it) }
    }
}
