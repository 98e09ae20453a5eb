/*
 * Carries a storeId and clazzId pair with page and pageSize for a paged query.
 */
package cn.gallevio.lsk.organization.model.request

data class ServiceRequest(val storeId: Long,val clazzId:Long,val page: Int, val pageSize: Int)
