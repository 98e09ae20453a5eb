/*
 * Holds the state of a points recharge flow and forwards its requests to two repositories. The
 * caller picks selectedItem and optionally a coupon, then startPay marks paying, records the
 * channel and asks PayOrderRepo to create a recharge, whose results come back through getPayResult
 * and getPayOrderResult. Once orderNo is set, submitPay queries that order, and reset clears the
 * in-flight state. transformer re-reads the total from UserRepo whenever it is triggered.
 */
package com.ralterel.user.pay

import android.app.Application

import androidx.lifecycle.LiveData

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ralterel.user.R
import com.ralterel.user.api.PayOrderRepo
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.IntegralItem
import com.ralterel.user.model.PayOrderResult
import com.ralterel.user.model.PayResult

class PayModel(app: Application) : UIViewModel(app) {

     @JvmField  var selectedItem: IntegralItem? = null
     private var couponId: Long? = null

     // 是否在支付中
     @JvmField  var paying: Boolean = false
     @JvmField  var payChannel: Int? = null

     // 订单号
     @JvmField  var orderNo: String? = null

     @JvmField  val userRepo = UserRepo(app)
     @JvmField  val payOrderRepo = PayOrderRepo(app)

     // 支付事件
     @JvmField  var payEvent: SingleLiveEvent<Any> = SingleLiveEvent()

     // 每次触发时从 userRepo 重新获取总数
     @JvmField  val transformer = SimpleTrans.switchMap<Any?, Int> {
           userRepo.getTotal()
     }

     // 支付方式 icons
     @JvmField  var payIcons: IntArray = intArrayOf(
          R.drawable.ic_yue_pay,
          R.drawable.ic_wechatpay
     )

     fun isPaying(): Boolean {
          return paying
     }

     fun getIntegralItems(): LiveData<List<IntegralItem>> {
          return userRepo.getIntegralItems()
     }

     fun getTransformed(): LiveData<Int> {
          return transformer
     }

     fun getCouponId(): Long? {
          return couponId
     }

     fun getPayResult(): LiveData<Resource<PayResult>> {
          return payOrderRepo.payResult
     }

     fun getPayChannel(): Int? {
          return payChannel
     }

     fun getPayOrderResult(): LiveData<PayOrderResult?> {
          return payOrderRepo.payOrderResult
     }

     fun getUserRepo(): UserRepo {
          return userRepo
     }

     /**
      * Precondition: selectedItem must be set. A null throws NullPointerException before any
      * request is sent, but only after paying and payChannel have already been changed.
      */
     fun startPay(channel: Int) {
          paying = true
          this.payChannel = channel
          payOrderRepo.rechargeIntegral(
              selectedItem!!.price,
              channel,
              selectedItem!!.integral,
              selectedItem!!.id.toLong(),
              couponId
          )
     }

     /**
      * Triggering with null makes the transformer read userRepo.getTotal() again.
      */
     fun clearTransformed() {
          transformer.request(null)
     }

     fun setPayChannel(payChannel: Int?) {
          this.payChannel = payChannel
     }

     fun setCouponId(couponId: Long?) {
          this.couponId = couponId
     }

     fun setPaying(paying: Boolean) {
          this.paying = paying
     }

     /**
      * Clears paying, channel and order number but keeps selectedItem and couponId, so a retry can
      * reuse the same item and coupon.
      */
     fun reset() {
          paying = false
          payChannel = null
          orderNo = null
     }

     /**
      * Does nothing unless both channel and order number are set. Channel 4 is sent as query type
      * 1 and any other channel as 2. For example, payChannel 3 with an order number queries type
      * 2.
      */
     fun submitPay() {
          if (payChannel != null && orderNo != null) {
               payOrderRepo.queryPayOrder(
                   if (payChannel == 4) 1 else 2, orderNo!!
               )
          }
     }
}
