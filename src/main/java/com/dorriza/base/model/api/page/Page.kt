/*
 * Paging contract: a read-only total, plus a mutable page number and page size.
 */
package com.dorriza.base.model.api.page

interface Page {
    val total: Int
    var page: Int

    var pageSize: Int
}
