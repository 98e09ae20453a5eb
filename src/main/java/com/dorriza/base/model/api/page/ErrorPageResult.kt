package com.dorriza.base.model.api.page

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

/**
 * An empty page standing for a failed request, emitted in place of the exception.
 */
class ErrorPageResult<T> : PageResult<T> {
    override var code: Int = ErrorCode.unKnow.value
    override var message: String? = null
    override val data: List<T>? = null
    override val list: List<T>? get() = data
    override val page: Int = 1
    override val pageSize: Int = 0
    override val total: Int = 0
    override val errorCode: ErrorCode get() = ApiError(message, code).error
}
