/*
 * Declares the Retrofit endpoints for checking a recharge order's payment status and for starting
 * a recharge with a chosen payment type. Each call returns a Flow of a wrapped Result.
 */
package com.ralterel.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ServiceApi
import com.ralterel.user.model.PayOrderResult
import com.ralterel.user.model.PayRequest
import com.ralterel.user.model.PayResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ServiceApi("v2/finance-api")
interface PayService {

    /**
     * 确认订单支付状态
     */
    @GET("pay/check/recharge")
    fun checkRechargeOrder(
        @Query("payType") payType: Int,
        @Query("tradeNo") tradeNo: String?
    ): Flow<Result<PayOrderResult>>

    /**
     * 根据支付方式 做充值
     */
    @POST("recharge/wallet/integral/with-pay-type")
    fun rechargeWithPayType(@Body request: PayRequest?): Flow<Result<PayResult>>
}
