/*
 * A write-through collector: it stores each upstream result's data under cacheKey, then passes the
 * result on unchanged.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.UserIdCard
import kotlinx.coroutines.flow.FlowCollector

internal class RealNameInfoCacheCollector(
    private val cacheStrategy: CacheStrategy<UserIdCard>?,
    private val cacheKey: String,
    private val collector: FlowCollector<Result<UserIdCard>>
) : FlowCollector<Result<UserIdCard>> {

    override suspend fun emit(value: Result<UserIdCard>) {
        // The store runs before forwarding, so the entry is already written when downstream sees
        // the result.
        cacheStrategy?.put(cacheKey, value.data)
        collector.emit(value)
    }
}
