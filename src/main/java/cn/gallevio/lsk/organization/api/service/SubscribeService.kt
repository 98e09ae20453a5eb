/*
 * Declares the booking and service-order calls of the store back end: teachers, service types and
 * pages, artificers, property SKUs, bookings, reviews, and service orders with their payment QR
 * code. Every method POSTs a JSON body under the same Content-Type header. Most take a loose Map,
 * while listServiceTypes, pageServices and createBook take typed models that the converter
 * serializes. Results come back as Flow of Result or PageResultImpl.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.MyBook
import cn.gallevio.lsk.organization.model.PropertiesSku
import cn.gallevio.lsk.organization.model.ServiceBook
import cn.gallevio.lsk.organization.model.ServiceGetOrder
import cn.gallevio.lsk.organization.model.ServiceOrder
import cn.gallevio.lsk.organization.model.ServiceProperty
import cn.gallevio.lsk.organization.model.TeachModel
import cn.gallevio.lsk.organization.model.request.ServiceRequest

import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The ServiceApi value already ends in /app, so these paths leave out the app/ segment that
 * StoreService writes into each of its paths.
 */
@ServiceApi("store-api/app")
interface SubscribeService {

    @Headers(CONTENT_TYPE)
    @POST("store/employee/teachList")
    fun listTeachModels(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<TeachModel>>

    /**
     * The body is a BaseModel instance rather than a map, so its fields, as the converter
     * serializes them, decide what reaches the server.
     */
    @Headers(CONTENT_TYPE)
    @POST("service/type/list")
    fun listServiceTypes(@Body body: BaseModel): Flow<Result<List<Clazz>>>

    @POST("service/page")
    @Headers(CONTENT_TYPE)
    fun pageServices(@Body body: ServiceRequest): Flow<PageResultImpl<cn.gallevio.lsk.organization.model.StoreService>>

    @POST("service/artificer/list")
    @Headers(CONTENT_TYPE)
    fun listArtificers(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<Artificer>>>

    @POST("service/properties/sku")
    @Headers(CONTENT_TYPE)
    fun getPropertiesSku(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<PropertiesSku>>

    @POST("service/mybook/page")
    @Headers(CONTENT_TYPE)
    fun pageMyBooks(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<MyBook>>

    @POST("service/book/review")
    @Headers(CONTENT_TYPE)
    fun reviewBook(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("service/properties")
    @Headers(CONTENT_TYPE)
    fun listServiceProperties(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<ServiceProperty>>>

    @POST("service/order")
    @Headers(CONTENT_TYPE)
    fun createServiceOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("service/order/edit")
    @Headers(CONTENT_TYPE)
    fun editServiceOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    /**
     * Returns ServiceGetOrder, not the ServiceOrder type that the order page below uses.
     */
    @POST("service/order/pay/QRcode")
    @Headers(CONTENT_TYPE)
    fun getOrderPayQrCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ServiceGetOrder>>

    @POST("service/order/page")
    @Headers(CONTENT_TYPE)
    fun pageServiceOrders(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<ServiceOrder>>

    @POST("service/book/detail")
    @Headers(CONTENT_TYPE)
    fun getBookDetail(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Book>>

    @POST("service/book/cancel")
    @Headers(CONTENT_TYPE)
    fun cancelBook(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    /**
     * Takes the typed ServiceBook model as the JSON body, unlike the map-based detail and cancel
     * calls for bookings.
     */
    @POST("service/book")
    @Headers(CONTENT_TYPE)
    fun createBook(@Body body: ServiceBook?): Flow<Result<Any>>

    @POST("service/book/page")
    @Headers(CONTENT_TYPE)
    fun pageBooks(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Book>>

    companion object {
        // It is declared const so the @Headers annotations in this interface can use it as an
        // argument.
        const val CONTENT_TYPE = "Content-Type:application/json"
    }
}
