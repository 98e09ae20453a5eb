/*
 * Stores a result's data in the cache strategy only when an ApiError built from its message and
 * code reports ErrorCode.success; a null strategy stores nothing.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy

internal inline fun <reified T> saveIfSuccess(strategy: CacheStrategy<T>?, key: String, result: Result<T>) {
    if (ApiError(result.message, result.code).error == ErrorCode.success) {
        strategy?.put(key, result.data)
    }
}
