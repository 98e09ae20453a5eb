/*
 * Paged service query for one store and class; every field is required.
 */
package cn.gallevio.lsk.shop.model.request

data class ServiceRequest(val storeId:Long,val classId:Long,val page:Int,val pageSize:Int)
