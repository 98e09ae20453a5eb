/*
 * Stores each emitted result's data in dataCache under catchKey before forwarding the result
 * unchanged; caching ignores the result code and is skipped when dataCache is null.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCacheCollector(
    private val dataCache: CacheStrategy<User>?,
    private val catchKey: String,
    private val collector: FlowCollector<Result<User?>>
) : FlowCollector<Result<User?>> {
    override suspend fun emit(value: Result<User?>) {
        dataCache?.put(catchKey, value.data)
        collector.emit(value)
    }
}
