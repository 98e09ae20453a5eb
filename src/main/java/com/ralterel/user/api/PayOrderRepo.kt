/*
 * Turns two payment service calls, a points recharge and a recharge order query, into LiveData.
 * rechargeIntegral and queryPayOrder pass their input to a SimpleTrans built with switchMap, whose
 * mapping calls pay or payOrderResult. payResult and payOrderResult return those same SimpleTrans
 * objects for observing. In both calls a nonzero result code or a thrown exception goes to
 * onError, and an exception becomes a Result carrying the unknown error code, so observers still
 * get a value.
 */
package com.ralterel.user.api

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.getAppModel
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.base.repo.Status
import com.ralterel.user.api.service.PayService
import com.ralterel.user.model.PayOrderResult
import com.ralterel.user.model.PayRequest
import com.ralterel.user.model.PayResult
import com.ralterel.user.model.RechargeIntegralParams
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PayOrderRepo(app: Application): BaseRepo(app) {

    private fun getBaseUrl2(): String? {
        val appModel = app.getAppModel()
        // In debug it uses testBaseUrl, otherwise releaseBaseUrl; a null app model counts as
        // release. It gives "" when the app is not a BaseApp and null when the chosen URL holder
        // is null.
        return (if (appModel?.isDebug == true) if (app is BaseApp) (app as BaseApp).testBaseUrl?.getBaseUrl() else "" else if (app is BaseApp) (app as BaseApp).releaseBaseUrl?.getBaseUrl() else "")
    }

    private val serviceDelegate = ServiceDelegate(this, PayService::class)
    /**
     * Reads serviceDelegate.value on every access.
     */
    private val payService get() = serviceDelegate.value

    /**
     * A null request reaches input!! and throws.
     */
    private val payTrans: SimpleTrans<PayRequest, Resource<PayResult>> = SimpleTrans.switchMap { input: PayRequest? ->
        pay(input!!)
    }

    private fun pay(request: PayRequest): LiveData<Resource<PayResult>> {
        // With showError false, nothing is shown here; the failure reaches observers only through
        // the ERROR Resource.
        val showError = false
        val callback: ((ApiError) -> Unit)? = null
        val onError: (ApiError) -> Unit = {
            if (showError) ApiError.showError(context, it)
            callback?.invoke(it)
        }
        return payService.rechargeWithPayType(request)
            .onEach { result -> if (result.code != 0) onError(ApiError(result.message, result.code)) }
            .catch { e ->
                onError(ApiError(e.message, ErrorCode.unKnow.value))
                // failed requests still emit a result carrying the error
                @Suppress("UNCHECKED_CAST")
                val result = Result::class.createInstance() as Result<PayResult>
                // Setting a nonzero code makes the map below produce ERROR for the exception case.
                result.code = ErrorCode.unKnow.value
                result.message = e.message
                emit(result)
            }
            .map { result ->
                val status: Status = if (result.code == 0) SUCCESS else ERROR
                // The raw code is copied, so observers can tell apart failures that share the
                // ERROR status.
                Resource(status, result.data, result.message).also { it.code = result.code }
            }
            .asLiveData()
    }

    /**
     * 积分充值
     */
    fun rechargeIntegral(amount: Int, type: Int, integral: Int, integralConfigId: Long, liveRoomId: Long?) {
        // sourceType is one of two fixed labels, picked by whether a live room id was given.
        val rechargeIntegralParams = RechargeIntegralParams().also { it.integral = integral; it.integralConfigId = integralConfigId; it.liveRoomId = liveRoomId; it.sourceType = if (liveRoomId == null) "积分中心" else "直播间" }
        // The redirect URL is the environment base URL with a fixed query appended.
        val payRequest = PayRequest().also { it.rechargeIntegralParams = rechargeIntegralParams; it.amount = amount; it.type = type; it.redirectUrl = "${getBaseUrl2()}?a=tradeNo" }
        payTrans.request(payRequest)
    }

    val payResult: LiveData<Resource<PayResult>>
        get() {
            return payTrans
        }

    var listener:OnListener?=null

    interface OnListener{
        fun onSuccess()
        fun onFailure()
        fun onCancel()
    }

    /**
     * 查询支付订单
     */
    private val payOrderResultTrans: SimpleTrans<Pair<Int, String>, PayOrderResult?> = SimpleTrans.switchMap { input: Pair<Int, String>? ->
        payOrderResult(input!!.first, input.second)
    }

    private fun payOrderResult(channel: Int, tradeNo: String): LiveData<PayOrderResult?> {
        // Unlike pay, failures here are also shown to the user.
        val showError = true
        val callback: ((ApiError) -> Unit)? = null
        val onError: (ApiError) -> Unit = {
            if (showError) ApiError.showError(context, it)
            callback?.invoke(it)
        }
        return payService.checkRechargeOrder(channel, tradeNo)
            .onEach { result -> if (result.code != 0) onError(ApiError(result.message, result.code)) }
            .catch { e ->
                onError(ApiError(e.message, ErrorCode.unKnow.value))
                // failed requests still emit a result carrying the error
                @Suppress("UNCHECKED_CAST")
                val result = Result::class.createInstance() as Result<PayOrderResult>
                result.code = ErrorCode.unKnow.value
                result.message = e.message
                emit(result)
            }
            .map { it.data }
            .asLiveData()
    }

    val payOrderResult: LiveData<PayOrderResult?>
        get() = payOrderResultTrans

    fun queryPayOrder(channel: Int, tradeNo: String) {
        // The Pair order must match the trans, with channel first and tradeNo second.
        payOrderResultTrans.request(Pair(channel, tradeNo))
    }


}
