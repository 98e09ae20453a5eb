package com.dorriza.base.model.api

/**
 * The "pagination" object of a [PageResult].
 */
class Page {
    var pageNo: Int = 0
    var pageSize: Int = 0
    var totalCount: Int = 0
}
