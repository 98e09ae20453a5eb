/*
 * Puts a read-through cache in front of origin: a hit under catchKey is emitted once as a code-0
 * result, and a miss collects origin through UserInfoCacheCollector, so later collections with the
 * same key skip origin.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.User
import java.lang.reflect.Type
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCacheFlow(
    private val dataCache: CacheStrategy<User>?,
    private val catchKey: String,
    private val type: Type,
    private val origin: Flow<Result<User?>>
) : Flow<Result<User?>> {
    // Serves the cached value when present, otherwise collects the origin and caches what it emits.
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Result<User?>>) {
        // type is passed to the cache lookup; a null dataCache counts as a miss, so origin is
        // collected and nothing is stored.
        val cache: User? = dataCache?.get(catchKey, type)
        if (cache == null) {
            origin.collect(UserInfoCacheCollector(dataCache, catchKey, collector))
        } else {
            val result = Result<User?>()
            result.data = cache
            result.code = 0
            collector.emit(result)
        }
    }
}
