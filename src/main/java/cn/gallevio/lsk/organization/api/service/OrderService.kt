/*
 * Declares two order calls: a form-encoded verification by order number and a GET of order counts.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.OrderCount
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

@ServiceApi("mall-api")
interface OrderService {
    /**
     * A null orderNumber is left out, so the form body is sent without that field.
     */
    @FormUrlEncoded
    @POST("order/verify")
    fun verifyOrder(@Field("orderNumber") orderNumber: String?): Flow<Result<Order>>

    @GET("order/counts")
    fun getOrderCounts(): Flow<Result<List<OrderCount>>>
}
