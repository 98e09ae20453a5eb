/*
 * Paged API reply that wraps a list payload and reads its page number, page size and total count
 * from an optional pagination block.
 */
package com.dorriza.base.model.api

import com.dorriza.base.network.api.error.ErrorCode

class PageResult<T>(
  override val data:List<T>?
):IResult {
  override var code: Int = 0
    private set
  override var errorCode: ErrorCode?=null
    private set
  override var message: String? = null
    private set
  var pagination:Page?=null
  /**
   * Each of these reads 0 while pagination or its field is null.
   */
  val pageNo get() = pagination?.pageNo?:0
  val pageSize get() = pagination?.pageSize?:0
  val totalCount get() = pagination?.totalCount?:0
}
