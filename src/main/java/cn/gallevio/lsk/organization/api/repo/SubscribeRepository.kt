/*
 * Builds request parameters for store bookings, service orders, staff lists and teaching content,
 * then sends them through one SubscribeService instance and hands the responses to BaseRepo's
 * mapResult, mapPage or mapResource helpers to get LiveData. Optional filters are added to the
 * parameter map only when non-null. Every paged query built here uses a page size of 15. Store
 * bookings are the only query that also goes through pageCache.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.SubscribeService
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.BillingOrder
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.ServiceBook
import cn.gallevio.lsk.organization.model.ServiceOrder
import cn.gallevio.lsk.organization.model.StoreService
import cn.gallevio.lsk.organization.model.TeachModel
import cn.gallevio.lsk.organization.model.request.ServiceRequest
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.base.utils.DateUtil
import java.util.Date

/**
 * The Application is passed straight to BaseRepo; getBooks later reads it back as context for
 * ShelfLife.
 */
class SubscribeRepository(baseApp: Application) : BaseRepo(baseApp) {

    /**
     * Every request method below calls this one delegate-provided service instance.
     */
    private val service by ServiceDelegate(this, SubscribeService::class)

    /**
     * Wraps the id in a single-entry map, while bookDetails sends the caller's map unchanged to
     * the same endpoint.
     */
    fun getBookDetails(id: Long): LiveData<Book> = service.getBookDetail(hashMapOf("id" to id))
        .mapResult()

    fun bookDetails(mapOf: Map<String, Long>): LiveData<Book> = service.getBookDetail(mapOf)
        .mapResult()

    fun bookPages(defMap: Map<String, Any?>): LiveData<PageResult<Book>> = service.pageBooks(defMap)
        .mapPage()

    /**
     * Sends a bare BaseModel that carries only the id.
     */
    fun getServiceClazz(id:Long) =
        service.listServiceTypes(BaseModel().apply { this.id = id }).mapResult()

    /**
     * The type arguments are given explicitly because nothing here fixes the page element type.
     */
    fun getService(storeId: Long, employeeId: Long, page: Int) =
        service.pageServices(ServiceRequest(storeId, employeeId, page, 15))
            .mapPage<StoreService, PageResult<StoreService>>()

    //保存服务订单
    fun serviceOrder(order: BillingOrder): LiveData<Resource<Any>> {
        // These four fields are always sent, even when they are zero or empty.
        val params = hashMapOf<String, Any>(
            "storeId" to order.storeId,
            "memberId" to order.memberId,
            "orderItems" to order.orderItems,
            "totalPrice" to order.totalPrice
        )
        // userId and serviceBookId are added only when present, so null never reaches the request.
        order.userId?.let { params.put("userId", it) }
        order.serviceBookId?.let { params.put("serviceBookId", it) }
        // An id of 0 marks a new order and goes to createServiceOrder; any other id, such as 42,
        // is added as "id" and goes to editServiceOrder.
        if (order.id != 0L) {
            params["id"] = order.id
            return service.editServiceOrder(params).mapResource()
        }
        return service.createServiceOrder(params).mapResource()
    }

    fun artificerList(defMap: Map<String, Any?>) =
        service.listArtificers(defMap).mapResult()

    //创建预定 预约
    fun bookService(book: ServiceBook?) =
        service.createBook(book).mapResource()

    /**
     * A null id is still put into the map as a null value.
     */
    fun cancelBook(id: Long?) = service.cancelBook(hashMapOf("id" to id)).mapResource()

    //门店老师列表
    fun getArtificerList(id: Long, spuId: Long?, bookTime: String?): LiveData<List<Artificer>> {
        // spuId is always a key, even when null, but bookTime is added only when given.
        val map = hashMapOf<String, Any?>("id" to id, "spuId" to spuId).apply {
            bookTime?.let { put("bookTime", it) }
        }
        return service.listArtificers(map).mapResult()
    }

    //查询门店预约 门店服务订单 分页
    fun getBooks(
        page: Int,
        employeeId: Long?,
        storeId: Long,
        startDate: Date?,
        endDate: Date?
    ): LiveData<PageResult<Book>> {
        val body = hashMapOf<String, Any?>("storeId" to storeId, "pageSize" to 15).also {
            employeeId?.let { id -> it.put("employeeId", id) }
            it["page"] = page
            // The date range is sent only when endDate is set; a startDate given without an
            // endDate is dropped.
            endDate?.let { end ->
                it["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
                it["endDate"] = DateUtil.getTimeForDate(end, "yyyy-MM-dd HH:mm:ss")
            }
        }
        // Results are cached under the "books" key for ShelfLife's default time.
        return service.pageBooks(body)
            .pageCache("books", ShelfLife(context))
            .mapPage()
    }

    //门店服务订单 分页
    fun getServiceOrders(
        page: Int,
        techId: Long?,
        storeId: Long,
        startDate: Date?,
        endDate: Date?
    ): LiveData<PageResult<ServiceOrder>> {
        // Uses the same date-range rule as getBooks, but filters by techId and is not cached.
        val body = hashMapOf<String, Any?>("storeId" to storeId).also {
            techId?.let { id -> it.put("techId", id) }
            endDate?.let { end ->
                it["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
                it["endDate"] = DateUtil.getTimeForDate(end, "yyyy-MM-dd HH:mm:ss")
            }
            it["page"] = page
            it["pageSize"] = 15
        }
        return service.pageServiceOrders(body)
            .mapPage()
    }

    //我的预约
    fun getMyBooks(page: Int, bookStatus: Int?, userId: Long) =
        service.pageMyBooks(hashMapOf<String, Any?>("userId" to userId, "pageSize" to 15).apply {
            // bookStatus is left out when null, so the request then has no status filter.
            bookStatus?.let { put("bookStatus", it) }
            put("page", page)
        })
            .mapPage()

    //预约审核
    fun bookReview(id: Long, bookStatus: Int, refuseReason: String?) =
        service.reviewBook(hashMapOf<String, Any?>().also {
            it["id"] = id
            it["bookStatus"] = bookStatus
            // refuseReason is always a key, even when null.
            it["refuseReason"] = refuseReason
        })
            .mapResource()

    /**
     * Requests teaching models by page number alone, with no store or user filter.
     */
    fun getTeachList(page:Int):LiveData<PageResult<TeachModel>> =
        service.listTeachModels(hashMapOf<String, Any?>().also {
            it.put("pageSize",15)
            it.put("page",page)
        }).mapPage()


    fun getProperties(id: Long)= service.listServiceProperties(hashMapOf("id" to id))
        .mapResult()

    /**
     * propertyValueIds is passed even when null, together with the store and spu ids.
     */
    fun getPropertiesSku(storeId: Long, spuId: Long, propertyValueIds: String?) = service
        .getPropertiesSku(
            hashMapOf(
                "storeId" to storeId, "spuId" to spuId,
                "propertyValueIds" to propertyValueIds
            )
        ).mapResult()

    /**
     * Asks for a payment QR code for the order with this id.
     */
    fun getQrCode(id: Long) = service.getOrderPayQrCode(hashMapOf("id" to id)).mapResult()
}
