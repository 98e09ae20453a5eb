/*
 * Turns a flow of Result<Book> into a flow of Book. Collecting this flow collects upstream through
 * BookDetailsMappedCollector, so results with null data never reach the caller.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookDetailsMappedFlow(
    private val upstream: Flow<Result<Book>>,
) : Flow<Book> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Book>) {
        upstream.collect(BookDetailsMappedCollector(collector, this))
    }
}
