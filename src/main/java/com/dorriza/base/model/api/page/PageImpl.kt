package com.dorriza.base.model.api.page

/**
 * The "pagination" object of a page result.
 */
class PageImpl : Page {
    override var total: Int = 0
    override var page: Int = 1
    override var pageSize: Int = 0
}
