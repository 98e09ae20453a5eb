/*
 * Serves a page result from the cache when one is stored under the key. Otherwise it collects the
 * source flow through a collector that writes each page to the cache before forwarding it.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.cache.CacheStrategy
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

internal class BaseRepoPageCache1(val t: CacheStrategy<PageResult<*>>?, val cacheKey: String, val type: Type, val flow: Flow<PageResult<*>>) {
    @InternalCoroutinesApi
    suspend fun invokeWith(collector: FlowCollector<PageResult<*>?>) {
        //如果存在缓存 直接发送并退出
        val get = t?.get(cacheKey, type)
        // A null strategy makes get null, so in that case the source flow is always collected.
        if (get != null) {
            collector.emit(get)
            return
        }

        //没有缓存时收集数据源 并写入缓存
        flow.collect(BaseRepoPageCacheCollect1(t,cacheKey,collector))
    }
}
