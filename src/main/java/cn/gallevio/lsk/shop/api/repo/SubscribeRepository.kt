/*
 * Builds request parameters for booking, service-package, technician and write-off calls and sends
 * them through a SubscribeService obtained once at construction. Single-item and list lookups pass
 * the service's LiveData and an ApiEventCallback to CenterRepository.simpleNetWork, which returns
 * LiveData of the unwrapped model. Submissions such as booking, review and cancel go through
 * CenterRepository.simpleNewNetWork and yield LiveData<Resource<Any>>. Paged lists take no
 * callback and return the service's LiveData<ApiResponse<PageResult<...>>> unchanged, so callers
 * read failures from ApiResponse themselves. Map-built pages fix pageSize at 15, and optional
 * filters are added only when non-null.
 */
package cn.gallevio.lsk.shop.api.repo

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.SubscribeService
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.BillingOrder
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Clazz
import cn.gallevio.lsk.shop.model.MyBook
import cn.gallevio.lsk.shop.model.PropertiesSku
import cn.gallevio.lsk.shop.model.ServiceBook
import cn.gallevio.lsk.shop.model.ServiceGetOrder
import cn.gallevio.lsk.shop.model.ServiceOrder
import cn.gallevio.lsk.shop.model.ServiceProperty
import cn.gallevio.lsk.shop.model.StoreService
import cn.gallevio.lsk.shop.model.TeachModel
import cn.gallevio.lsk.shop.model.request.ServiceRequest

import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.callback.ApiEventCallback
import com.dorriza.base.repo.BaseRepository
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.RateLimiter

import java.util.Date

class SubscribeRepository(baseApp : BaseApp) : BaseRepository(baseApp){

    /**
     * Assigned once in init from ServiceManager.getSubService(baseApp); every request method in
     * this class goes through it.
     */
    private val service : SubscribeService
    private val limiter= RateLimiter<String>()
    private val centerRepo: CenterRepository = CenterRepository(baseApp)

    init {
        service = ServiceManager.getSubService(baseApp)
    }

    /**
     * 获取技师列表数据
     */
    fun getArtificerList(storeId: Long, spuId: Long?,bookStatus: String?,callback: ApiEventCallback): LiveData<List<Artificer>> {
        // This map is typed Any?, so spuId is put even when null. bookStatus is sent under the key
        // "bookTime", and only when non-null.
        val params = HashMap<String,Any?>()
        params["id"] = storeId
        params["spuId"] = spuId
        bookStatus?.let {
            params["bookTime"] = it
        }
        return CenterRepository.simpleNetWork( service.artificerList(params),callback )
    }
    /**
     * 获取套餐分类数据
     */
    fun getServiceClazz(storeId: Long,callback: ApiEventCallback): LiveData<List<Clazz>> {
        // The category request sends a BaseModel as its body, with only its id set to the store
        // id.
        val baseModel = BaseModel()
        baseModel.id = storeId
        return CenterRepository.simpleNetWork(service.getServiceClazz(baseModel), callback)
    }
    /**
     * 获取服务列表数据
     */
    fun getService(storeId: Long, clazzId: Long, page: Int): LiveData<ApiResponse<PageResult<StoreService>>> {
        // The fourth constructor argument, 15, matches the pageSize that the map-built paged calls
        // below send.
        val request = ServiceRequest(storeId,clazzId,page,15)
        return service.getService(request)
    }
    /**
     * 获取规格标签
     */
    fun getProperties(spuId: Long,callback: ApiEventCallback): LiveData<List<ServiceProperty>> {
        val params = HashMap<String,Any>()
        params["id"] = spuId
        return CenterRepository.simpleNetWork(service.getProgerties(params),callback)
    }
    /**
     * 获取可预约sku
     */
    fun getPropertiesSku(storeId: Long, spuId: Long, propertyValueIds: String?,callback: ApiEventCallback): LiveData<PropertiesSku> {
        // This map accepts null values, so propertyValueIds is placed in it whether or not it is
        // null.
        val params = HashMap<String,Any?>()
        params["storeId"] = storeId
        params["spuId"] = spuId
        params["propertyValueIds"] = propertyValueIds
        return CenterRepository.simpleNetWork(service.getProgertiesSku(params),callback)
    }
    /**
     *预约上传
     */
    fun bookService(book: ServiceBook?,callback: ApiEventCallback): LiveData<Resource<Any>> {
        // book may be null. It is passed to service.book as given, and the result is wrapped by
        // simpleNewNetWork.
        return CenterRepository.simpleNewNetWork(service.book(book),callback)
    }

    /**
     * 预约详情
     */
    fun getBookDetails(bookId: Long,callback: ApiEventCallback): LiveData<Book> {
        val params = HashMap<String,Any>()
        params["id"] = bookId
        return CenterRepository.simpleNetWork(service.bookDetails(params),callback)
    }

    /**
     * 预约审核上传
     */
    fun bookReview(bookId: Long,bookStatus: Int ,refuseReason:String?,callback: ApiEventCallback): LiveData<Resource<Any>> {
        // refuseReason is always placed in the map, null or not, because this map allows null
        // values.
        val params = HashMap<String,Any?>()
        params["id"] = bookId
        params["bookStatus"] = bookStatus
        params["refuseReason"] = refuseReason
        return CenterRepository.simpleNewNetWork(service.bookReview(params),callback)
    }

    /**
     * 我的预约
     */
    fun getMyBooks(page: Int, bookStatus: Int?,userId: Long): LiveData<ApiResponse<PageResult<MyBook>>> {
        // A HashMap<String, Any> cannot hold nulls, so bookStatus is added only inside let. When
        // bookStatus is null, the key is simply absent while userId is still sent.
        val map = HashMap<String,Any>()
        map["pageSize"] = 15
        map["page"] = page
        bookStatus?.let {
            map["bookStatus"] = it
        }
        map["userId"] = userId
        return service.getMyBooks(map)
    }

    /**
     * 预约列表
     */
    fun getBooks(page: Int,userId: Long?,artificerId: Long?,storeId: Long,startDate: Date?, endDate: Date?): LiveData<ApiResponse<PageResult<Book>>> {
        // artificerId is sent under the key "employeeId", whereas getServiceOrders sends the same
        // argument as "techId".
        val map = HashMap<String,Any>()
        map["pageSize"] = 15
        map["storeId"] = storeId
        artificerId?.let {
            map["employeeId"] = it
        }
        map["page"] = page
        // The date range is attached only when endDate is non-null. Both bounds are formatted by
        // DateUtil as "yyyy-MM-dd HH:mm:ss", and a startDate given without endDate adds nothing.
        endDate?.let {
            map["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
            map["endDate"] = DateUtil.getTimeForDate(endDate, "yyyy-MM-dd HH:mm:ss")
        }
        return service.bookPages(map)
    }

    /**
     *教程列表
     */
    fun getTeachList(page: Int): LiveData<ApiResponse<PageResult<TeachModel>>> {
        val map = HashMap<String,Any>()
        map["pageSize"] = 15
        map["page"] = page
        return service.getTeachList(map)
    }

    /**
     * 套餐核销
     */
    fun serviceOrder(order: BillingOrder,callback: ApiEventCallback): LiveData<ApiResponse<Result<Any>>> {
        // Copies the order into the request map. userId and serviceBookId are added only when
        // non-null, and storeId, memberId, orderItems and totalPrice are always added.
        val map = HashMap<String, Any>()
        map["storeId"] = order.storeId
        order.userId?.let {
            map["userId"] = it
        }
        map["memberId"] = order.memberId
        map["orderItems"] = order.orderItems
        map["totalPrice"] = order.totalPrice
        order.serviceBookId?.let {
            map["serviceBookId"] = it
        }
        // A non-zero id selects the edit endpoint. For example, id 42 puts "id" = 42 in the map
        // and calls serviceOrderEdit, while id 0 leaves "id" out and calls serviceOrder.
        return if (order.id!=0L){
            map["id"] = order.id
            service.serviceOrderEdit(map)
        }else {
            service.serviceOrder(map)
        }


    }
    /**
     * 预约取消
     */
    fun cancelBook(bookId: Long,callback: ApiEventCallback?): LiveData<Resource<Any>> {
        // Unlike the other calls here, the callback may be null, and it is passed on as given to
        // simpleNewNetWork.
        val map = HashMap<String, Any>()
        map["id"] = bookId
        return CenterRepository.simpleNewNetWork(service.cancelBook(map),callback)
    }
    /**
     * 获取核销码
     */
    fun getQrCode(orderId: Long, callback: ApiEventCallback): LiveData<ServiceGetOrder> {
        // The order id goes in the body under "id", and simpleNetWork unwraps the ServiceGetOrder
        // from the response.
        val map = HashMap<String, Any>()
        map["id"] = orderId
        return CenterRepository.simpleNetWork(service.getQrCode(map),callback)
    }

    /**
     * 服务核销记录
     */
    fun getServiceOrders(page: Int,artificerId: Long?,storeId: Long,startDate: Date?, endDate: Date?): LiveData<ApiResponse<PageResult<ServiceOrder>>> {
        // Uses the same optional technician and endDate-gated date-range handling as getBooks, but
        // the technician id is sent as "techId".
        val map = HashMap<String, Any>()
        map["storeId"] = storeId
        artificerId?.let {
            map["techId"] = it
        }
        endDate?.let {
            map["startDate"] = DateUtil.getTimeForDate(startDate, "yyyy-MM-dd HH:mm:ss")
            map["endDate"] = DateUtil.getTimeForDate(endDate, "yyyy-MM-dd HH:mm:ss")
        }
        map["page"] = page
        map["pageSize"] = 15
        return service.serviceOrderPage(map)
    }
}
