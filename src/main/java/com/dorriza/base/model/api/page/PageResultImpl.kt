/*
 * Holds a page's items directly in data and its paging numbers in a separate PageImpl. Without
 * pagination, page reads 1 while pageSize and total read 0. errorCode is rebuilt from message and
 * code on every read.
 */
package com.dorriza.base.model.api.page

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

class PageResultImpl<T> : PageResult<T> {

    override val list: List<T>?
        get() = data

    override var code: Int = 0
    override var message: String? = null
    var pagination: PageImpl? = null
    override val errorCode: ErrorCode get() = ApiError(message, code).error

    override val page: Int
        get() = pagination?.page ?: 1
    override val pageSize: Int
        get() = pagination?.pageSize ?: 0
    override val total: Int
        get() = pagination?.total ?: 0

    override var data: List<T>? = null

    /**
     * The same page with each item turned by [body]: pagination, message and code stay, a null
     * list stays null.
     */
    fun <R> convert(body: (T) -> R): PageResultImpl<R> {
        val result = PageResultImpl<R>()
        // map builds a new list, so [1, 2] with { it * 2 } gives [2, 4].
        result.data = data?.map(body)
        // The new result shares this same PageImpl object rather than a copy.
        result.pagination = pagination
        result.message = message
        result.code = code
        return result
    }
}
