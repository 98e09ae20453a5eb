/*
 * Wraps a downstream collector so that each emitted page is first stored under the cache key and
 * then forwarded, regardless of its code. A null strategy only forwards the page.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.cache.CacheStrategy
import kotlinx.coroutines.flow.FlowCollector

internal class BaseRepoPageCacheCollect1(val t: CacheStrategy<PageResult<*>>?, val cacheKey: String, val collector: FlowCollector<PageResult<*>>) : FlowCollector<PageResult<*>> {
    private suspend fun emitPage(value: PageResult<*>) {
        t?.put(cacheKey, value)
        collector.emit(value)
    }

    override suspend fun emit(pageResult: PageResult<*>) = emitPage(pageResult)
}
