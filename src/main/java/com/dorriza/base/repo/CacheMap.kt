package com.dorriza.base.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.data.cache.CacheStrategy
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

// Emits the cached value if present, otherwise collects the source and stores each result's data.
internal fun <T> cacheMap(strategy: CacheStrategy<T>?, key: String, type: Type, flow: Flow<Result<T>>): Flow<Result<T>> = flow {
    val cache = strategy?.get(key, type)
    // On a cache hit the source flow is never collected.
    if (cache == null) {
        flow.collect {
            // Stores every result's data, failures included, unlike saveIfSuccess.
            strategy?.put(key, it.data)
            emit(it)
        }
    } else {
        emit(Result<T>().also {
            it.data = cache
            it.code = 0
        })
    }
}
