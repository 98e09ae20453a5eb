/*
 * Caches real-name info only when the result's code maps to success.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy
import com.ralterel.user.model.UserIdCard

internal suspend fun cacheRealNameInfo(
    result: Result<UserIdCard>,
    cacheStrategy: CacheStrategy<UserIdCard>?,
    cacheKey: String
) {
    // The message and code are wrapped in an ApiError so that its error field can be compared with
    // ErrorCode.success. Other results leave the cache untouched.
    val error = ApiError(result.message, result.code)
    if (error.error == ErrorCode.success) {//only success cache
        cacheStrategy?.put(cacheKey, result.data)
    }
}
