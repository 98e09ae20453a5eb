/*
 * Declares the Retrofit endpoints for member records: creation and updates, service logs, balance
 * and points statements, cards, grades, benefits, labels and trade orders. Every method POSTs a
 * JSON body to a relative path with the Content-Type header from TYPE_JSON and returns
 * LiveData<ApiResponse<...>>, which Retrofit can only produce through a registered LiveData call
 * adapter. Paged endpoints answer with PageResult, and single values and plain lists answer with
 * Result. Most bodies are free-form maps whose keys the caller chooses, while the member list
 * takes a typed MemberListRequest. Some result types are nullable, such as Result<Member>? for the
 * detail call, so callers must handle an absent Result as well as an error response.
 */
package cn.gallevio.lsk.shop.api.service

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberBenefit
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.MemberLabel
import cn.gallevio.lsk.shop.model.MemberLabelData
import cn.gallevio.lsk.shop.model.MemberServiceLog
import cn.gallevio.lsk.shop.model.MemberWallet
import cn.gallevio.lsk.shop.model.Order
import cn.gallevio.lsk.shop.model.Statement
import cn.gallevio.lsk.shop.model.VipCard
import cn.gallevio.lsk.shop.model.request.MemberListRequest

import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.serviceModule.ServiceApi

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Carries the same "store-api" tag as MerchantsService, while OrderService is tagged "mall-api".
 */
@ServiceApi("store-api")
interface MemberService {
    /**
     * 会员提交
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/add")
    fun addMember(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<Any?>>>
    /**
     * 会员服务记录
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/serviceLog/add")
    fun addServiceLog(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<Any?>>>
    /**
     * 会员余额明细
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/money/statement")
    fun getMoneyStatement(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<Statement>>>
    /**
     * 会员积分明细
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/integral/statement")
    fun getIntegralStatement(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<Statement>>>
    /**
     * 获取会员卡列表
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/card/list")
    fun getCardList(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<VipCard>>>
    /**
     * 获取会员等级
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/grade")
    fun getMemberGrade(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<ArrayList<MemberGrade>>>>
    /**
     * 获取会员权益
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/benefits/page")
    fun getMemberBenefitsPage(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<MemberBenefit>>>
    /**
     * 获取会员权益列表
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/benefits/list")
    fun getMemberBenefits(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<ArrayList<MemberBenefit>>>>
    /**
     * 获取会员列表
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/list")
    fun getMemberList(@Body body:MemberListRequest):LiveData<ApiResponse<PageResult<Member>>>

    /**
     * 获取会员详情
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member")
    fun getMember(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<Member>?>>

    /**
     * 会员资金
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/wallet")
    fun getMemberWallet(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<MemberWallet>?>>

    /**
     * 会员更新
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/update")
    fun updateMember(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<Any?>?>>

    /**
     * 会员服务记录
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/serviceLog/list")
    fun getServiceLogList(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<MemberServiceLog>>>
    /**
     * 获取会员标签
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/label/top")
    fun getLabelTop(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<ArrayList<MemberLabel>>?>>
    /**
     * 更新会员标签
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/label/update")
    fun updateMemberLabel(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<ArrayList<MemberLabel>?>>>
    /**
     * 获取标签数据
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/labelData")
    fun labelData(@Body body:Map<String,Any?>):LiveData<ApiResponse<Result<MemberLabelData>>>
    /**
     * 获取会员订单
     */
    @Headers(MemberService.TYPE_JSON)
    @POST("app/member/trade/list")
    fun getMemberTradeOrderList(@Body body:Map<String,Any?>):LiveData<ApiResponse<PageResult<Order>>>
    companion object {
        // Must be const so it can appear inside @Headers, because annotation arguments have to be
        // compile-time constants. Retrofit splits it at the colon into the header name
        // Content-Type and the value application/json.
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
