package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.cache.CacheStrategy
import kotlinx.coroutines.flow.FlowCollector

class BooksCacheWriter(
    private val strategy: CacheStrategy<PageResult<Book>>?,
    private val key: String,
    private val collector: FlowCollector<PageResult<Book>>,
) : FlowCollector<PageResult<Book>> {
    override suspend fun emit(value: PageResult<Book>) {
        // Only a successful page is stored before it is passed on. A null strategy skips storing.
        BooksCacheStore(strategy, key).invokeTyped(value)
        collector.emit(value)
    }
}
