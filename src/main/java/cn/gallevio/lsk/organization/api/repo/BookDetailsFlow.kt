/*
 * Presents a flow of Result-wrapped books as a flow of Book. Each collect subscribes to the source
 * once, and BookDetailsCollector unwraps every Result and drops those without data.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookDetailsFlow(private val source: Flow<Result<Book>>) : Flow<Book> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Book>) {
        source.collect(BookDetailsCollector(collector, this))
    }
}
