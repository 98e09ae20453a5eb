/*
 * Serves real-name (ID card) info from the cache when an entry exists. Otherwise it collects the
 * upstream flow through a collector that stores what it emits.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.UserIdCard
import java.lang.reflect.Type
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
internal suspend fun getRealNameInfoCached(
    collector: FlowCollector<Result<UserIdCard>>,
    cacheStrategy: CacheStrategy<UserIdCard>?,
    cacheKey: String,
    typeToken: Type,
    flow: Flow<Result<UserIdCard>>
) {

    // With a null cacheStrategy this is null too, so the upstream flow is always collected and
    // nothing is stored.
    val cacheResult = cacheStrategy?.get(cacheKey, typeToken)
    if (null == cacheResult) {
        flow.collect(
            RealNameInfoCacheCollector(
                cacheStrategy,
                cacheKey,
                collector
            )
        )
    } else {
        // A cache hit gets code 0, which checkRealNameResult treats as success, so no error
        // callback fires for it.
        val result = Result<UserIdCard>()
        result.data = cacheResult
        result.code = 0
        collector.emit(result)
    }
}
