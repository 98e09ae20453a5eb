/*
 * Caches a result's data under catchKey only when the ApiError built from its message and code
 * maps to ErrorCode.success; any other result, or a null dataCache, leaves the cache untouched.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.User

class UserInfoCacheWriter(
    private val dataCache: CacheStrategy<User>?,
    private val catchKey: String
) {
    suspend fun writeResult(result: Result<User?>) {
        if (ApiError(result.message, result.code).error == ErrorCode.success) {
            dataCache?.put(catchKey, result.data)
        }
    }
}
