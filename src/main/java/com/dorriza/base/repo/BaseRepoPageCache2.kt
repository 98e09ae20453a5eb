/*
 * Writes a page result to the cache only when the ApiError built from its message and code reports
 * ErrorCode.success. Other results are never cached.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy

///保存数据
internal class BaseRepoPageCache2(val t: CacheStrategy<PageResult<*>>?, val cacheKey: String) {
    suspend fun invokeWith(result: PageResult<*>) {
        //缓存数据
        if (ApiError(result.message, result.code).error == ErrorCode.success) {
            t?.put(cacheKey, result)
        }
    }
}
