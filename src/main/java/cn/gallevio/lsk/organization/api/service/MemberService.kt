/*
 * Declares the member endpoints as Retrofit POST calls that send a JSON body and state their reply
 * type. All but getMemberList take a loosely typed map as the body, so only the caller decides
 * which keys each endpoint gets. Paged queries return a PageResultImpl of the element type, and
 * lookups return a Result wrapping one object or a whole ArrayList. The add calls and updateMember
 * return Result<Any>. The interface holds no state, and its calls need no particular order.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.MemberLabel
import cn.gallevio.lsk.organization.model.MemberLabelData
import cn.gallevio.lsk.organization.model.MemberServiceLog
import cn.gallevio.lsk.organization.model.MemberWallet
import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.Statement
import cn.gallevio.lsk.organization.model.VipCard
import cn.gallevio.lsk.organization.model.request.MemberListRequest
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@ServiceApi("store-api")
interface MemberService {

    @POST("app/member/card/list")
    @Headers(contentTypeJson)
    fun getVipCardList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<VipCard>>


    /**
     * The body here is a typed MemberListRequest, so the converter serializes its fields rather
     * than free-form keys.
     */
    @POST("app/member/list")
    @Headers(contentTypeJson)
    fun getMemberList(@Body request: MemberListRequest): Flow<PageResultImpl<Member>>

    @POST("app/member/trade/list")
    @Headers(contentTypeJson)
    fun getTradeList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Order>>

    @POST("app/member/benefits/page")
    @Headers(contentTypeJson)
    fun getMemberBenefitsPage(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<MemberBenefit>>

    @POST("app/member")
    @Headers(contentTypeJson)
    fun getMember(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Member>>

    /**
     * Money and integral statements share the Statement element type and differ only by path.
     */
    @POST("app/member/money/statement")
    @Headers(contentTypeJson)
    fun getMoneyStatement(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Statement>>

    @POST("app/member/grade")
    @Headers(contentTypeJson)
    fun getMemberGrades(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<MemberGrade>>>

    @POST("app/member/benefits/list")
    @Headers(contentTypeJson)
    fun getMemberBenefitsList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<MemberBenefit>>>

    @POST("app/member/labelData")
    @Headers(contentTypeJson)
    fun getMemberLabelData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<MemberLabelData>>

    @POST("app/member/integral/statement")
    @Headers(contentTypeJson)
    fun getIntegralStatement(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Statement>>

    @POST("app/member/wallet")
    @Headers(contentTypeJson)
    fun getMemberWallet(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<MemberWallet>>

    @POST("app/member/label/top")
    @Headers(contentTypeJson)
    fun getTopMemberLabels(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<MemberLabel>>>

    @POST("app/member/serviceLog/add")
    @Headers(contentTypeJson)
    fun addServiceLog(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    /**
     * updateMemberLabels replies with a MemberLabel list, unlike the other writes here, which
     * reply with Result<Any>.
     */
    @POST("app/member/label/update")
    @Headers(contentTypeJson)
    fun updateMemberLabels(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<MemberLabel>>>

    @POST("app/member/serviceLog/list")
    @Headers(contentTypeJson)
    fun getServiceLogList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<MemberServiceLog>>

    @POST("app/member/update")
    @Headers(contentTypeJson)
    fun updateMember(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("app/member/add")
    @Headers(contentTypeJson)
    fun addMember(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>
    companion object {
        const val contentTypeJson = "Content-Type:application/json"
    }
}
