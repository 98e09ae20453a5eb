/*
 * A PageResult read from a nested PageData. list, page, pageSize and total all come from data and
 * fall back to null or 0 when data is absent. errorCode is rebuilt from message and code on every
 * read.
 */
package com.dorriza.base.model.api.page

import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.google.gson.annotations.SerializedName

class PageDataResultImpl<T> : PageResult<T> {
    override val list: List<T>?
        get() = data?.result
    /**
     * Gson reads this from the JSON errCode field and message from msg.
     */
    @SerializedName("errCode")
    override var code: Int = 2
    @SerializedName("msg")
    override var message: String? = null
    var pagination: PageImpl? = null
    override val errorCode: ErrorCode get() = ApiError(message, code).error

    override val page: Int
        get() = data?.pageNo ?: 0
    override val pageSize: Int
        get() = data?.pageSize ?: 0
    override val total: Int
        get() = data?.totalCount ?: 0

    override var data: PageData<T>? = null
}
