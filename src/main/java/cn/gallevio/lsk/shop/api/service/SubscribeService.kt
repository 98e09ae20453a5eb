/*
 * Declares Retrofit endpoints for store services, bookings, artificers, service properties, teach
 * lists and service orders, under the key "store-api/app". Every method is a POST with a JSON body
 * and the TYPE_JSON header. Most take a loose Map<String, Any>, so the caller chooses the field
 * names. getService, book and getServiceClazz take model objects instead. @JvmSuppressWildcards is
 * needed because Kotlin would otherwise emit Map<String, ? extends Object> for those parameters,
 * and Retrofit rejects wildcard parameter types when it builds the method.
 */
package cn.gallevio.lsk.shop.api.service

import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Clazz
import cn.gallevio.lsk.shop.model.MyBook
import cn.gallevio.lsk.shop.model.PropertiesSku
import cn.gallevio.lsk.shop.model.ServiceBook
import cn.gallevio.lsk.shop.model.ServiceGetOrder
import cn.gallevio.lsk.shop.model.ServiceOrder
import cn.gallevio.lsk.shop.model.ServiceProperty
import cn.gallevio.lsk.shop.model.TeachModel
import cn.gallevio.lsk.shop.model.request.ServiceRequest
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.serviceModule.ServiceApi
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ServiceApi("store-api/app")
@JvmSuppressWildcards
interface SubscribeService {
    @Headers(TYPE_JSON)
    @POST("service/page")
    fun getService(@Body request: ServiceRequest): LiveData<ApiResponse<PageResult<cn.gallevio.lsk.shop.model.StoreService>>>

    @Headers(TYPE_JSON)
    @POST("service/book/review")
    fun bookReview(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<Any>>>

    @Headers(TYPE_JSON)
    @POST("service/artificer/list")
    fun artificerList(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<List<Artificer>>>>

    /**
     * No query parameters exist here, so any paging keys must ride inside the map body.
     */
    @Headers(TYPE_JSON)
    @POST("service/book/page")
    fun bookPages(@Body data: Map<String, Any>): LiveData<ApiResponse<PageResult<Book>>>

    @Headers(TYPE_JSON)
    @POST("service/book/detail")
    fun bookDetails(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<Book>>>

    @Headers(TYPE_JSON)
    @POST("service/book/cancel")
    fun cancelBook(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<Any>>>

    @Headers(TYPE_JSON)
    @POST("service/book")
    fun book(@Body serviceBook: ServiceBook): LiveData<ApiResponse<Result<Any>>>

    /**
     * Paged like bookPages, with any paging keys placed in the map and the reply parsed as
     * PageResult<MyBook>.
     */
    @Headers(TYPE_JSON)
    @POST("service/mybook/page")
    fun getMyBooks(@Body data: Map<String, Any>): LiveData<ApiResponse<PageResult<MyBook>>>

    @Headers(TYPE_JSON)
    @POST("service/properties")
    fun getProgerties(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<List<ServiceProperty>>>>

    @Headers(TYPE_JSON)
    @POST("service/properties/sku")
    fun getProgertiesSku(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<PropertiesSku>>>

    @Headers(TYPE_JSON)
    @POST("store/employee/teachList")
    fun getTeachList(@Body data: Map<String, Any>): LiveData<ApiResponse<PageResult<TeachModel>>>

    @Headers(TYPE_JSON)
    @POST("service/type/list")
    fun getServiceClazz(@Body data: BaseModel): LiveData<ApiResponse<Result<List<Clazz>>>>

    @Headers(TYPE_JSON)
    @POST("service/order/pay/QRcode")
    fun getQrCode(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<ServiceGetOrder>>>

    @Headers(TYPE_JSON)
    @POST("service/order")
    fun serviceOrder(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<Any>>>

    @Headers(TYPE_JSON)
    @POST("service/order/edit")
    fun serviceOrderEdit(@Body data: Map<String, Any>): LiveData<ApiResponse<Result<Any>>>

    /**
     * Paged like bookPages, with the reply parsed as PageResult<ServiceOrder>.
     */
    @Headers(TYPE_JSON)
    @POST("service/order/page")
    fun serviceOrderPage(@Body data: Map<String, Any>): LiveData<ApiResponse<PageResult<ServiceOrder>>>

    companion object {
        // Header string in Name:value form; being const, it can be used inside the @Headers
        // annotations on each method.
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
