/*
 * Gson page payload in which JSON pageCount maps to pageSize and the items go into result.
 */
package com.dorriza.base.model.api.page

import com.google.gson.annotations.SerializedName

open class PageData<T> {
    @SerializedName("pageNo")
    var pageNo: Int = 0
    @SerializedName("pageCount")
    var pageSize: Int = 0
    @SerializedName("totalCount")
    var totalCount: Int = 0
    var result: List<T>? = null
}
