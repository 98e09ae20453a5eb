/*
 * Serves a page of books from the cache when it can, and otherwise from upstream. Collection first
 * asks the strategy for the page using key and type. On a miss, or when the strategy is null,
 * upstream pages go through BooksCacheWriter.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.cache.CacheStrategy
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

class BooksCachedFlow(
    private val strategy: CacheStrategy<PageResult<Book>>?,
    private val key: String,
    private val type: Type,
    private val upstream: Flow<PageResult<Book>>,
) : Flow<PageResult<Book>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PageResult<Book>>) {
        // A cached page is emitted as is; otherwise upstream pages are cached while passed on.
        strategy?.get(key, type)
            ?.let {
                collector.emit(it)
                // Ends collection here, so upstream is never started on a cache hit.
                return
            }

        upstream.collect(BooksCacheWriter(strategy, key, collector))
    }
}
