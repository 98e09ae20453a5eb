/*
 * Unwraps each Result that arrives from upstream and passes its Book on to the wrapped collector;
 * a result whose data is null is dropped without emitting anything.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.FlowCollector

class BookDetailsMappedCollector(
    private val collector: FlowCollector<Book>,
    private val parent: BookDetailsMappedFlow,
) : FlowCollector<Result<Book>> {
    override suspend fun emit(value: Result<Book>) {
        (value.data as Book?)?.let { collector.emit(it) }
    }
}
