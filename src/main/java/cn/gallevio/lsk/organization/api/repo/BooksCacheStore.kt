/*
 * Writes a page into the cache under one fixed key. The page's message and code are wrapped in an
 * ApiError, and the page is stored only if that maps to ErrorCode.success; a null strategy stores
 * nothing.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.network.data.cache.CacheStrategy

class BooksCacheStore(
    private val strategy: CacheStrategy<PageResult<Book>>?,
    private val key: String,
) {
    // Only successful pages are cached.
    suspend fun invokeTyped(result: PageResult<Book>) {
        val error = ApiError(result.message, result.code)
        if (error.error == ErrorCode.success) {
            strategy?.put(key, result)
        }
    }
}
