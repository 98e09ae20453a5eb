/*
 * Declares two Retrofit endpoints on the "mall-api" service: a GET that returns a list of
 * OrderCount and a form-encoded POST that verifies an order by its number.
 */
package cn.gallevio.lsk.shop.api.service

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.model.Order
import cn.gallevio.lsk.shop.model.OrderCount

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.serviceModule.ServiceApi

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@ServiceApi("mall-api")
interface OrderService {

    /**
     * 获取订单个数
     */
    @GET("order/counts")
    fun orderCount() : LiveData<ApiResponse<Result<List<OrderCount>>>>

    /**
     * 商品核销
     */
    @FormUrlEncoded
    @POST("order/verify")
    fun verify(@Field("orderNumber") orderNumber : String) : LiveData<ApiResponse<Result<Order>>>
}
