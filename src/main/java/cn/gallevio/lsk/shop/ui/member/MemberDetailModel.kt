/*
 * Holds the member detail screen's state and its server calls: the selected tab, the current
 * member, benefit and trade counts, plus member info, wallet and benefit lists fetched through the
 * member service. Every request reads memberId or member at the moment it runs, so setMember
 * should come first; otherwise null ids are sent. The three simpleTran objects are started by the
 * request methods and are also exposed as the matching LiveData results. The paged getters instead
 * return a new LiveData on each call.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberBenefit
import cn.gallevio.lsk.shop.model.MemberServiceLog
import cn.gallevio.lsk.shop.model.MemberWallet
import cn.gallevio.lsk.shop.model.Order

import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel

class MemberDetailModel(app: Application) : UIViewModel(app) {
    val tab = MutableLiveData(0)

    val member = MutableLiveData<Member>()

    val benefitCount = MutableLiveData<Int>(0)

    val tradeCount = MutableLiveData<Int>(0)

    /**
     * Evaluated once at construction, when member has no value yet, so it starts as null.
     * setMember keeps it in step with member, but writing member.value directly leaves it stale.
     */
    var memberId: Long? = member.value?.id


    private val memberService = ServiceManager.getMemberService(app)

    private val memberInfoTrans = simpleTran {
        memberService.getMember(mapOf(
            "id" to memberId
        ))
    }

    private val memberWalletTrans = simpleTran {
        memberService.getMemberWallet(mapOf(
            "id" to memberId
        ))
    }

    private val memberBenefitsTrans = simpleTran {
        val member = member.value
        memberService.getMemberBenefits(mapOf(
            "storeId" to member?.storeId,
            "memberId" to member?.id
        ))
    }

    fun setTab(tab: Int) {
        this.tab.value = tab
    }

    fun setMember(member: Member?){
        memberId = member?.id
        this.member.value = member
    }

    fun setBenefitCount(benefitCount: Int?) {
        this.benefitCount.value = benefitCount
    }

    fun setTradeCount(tradeCount: Int) {
        this.tradeCount.value = tradeCount
    }

    fun requestMemberInfo(){
        memberInfoTrans.request(null)
    }

    val memberInfo: LiveData<Member> = memberInfoTrans

    fun requestMemberWallet(){
        memberWalletTrans.request(null)
    }

    val memberWallet: LiveData<MemberWallet> = memberWalletTrans

    fun requestMemberBenefits(){
        memberBenefitsTrans.request(null)
    }

    val memberBenefits: LiveData<ArrayList<MemberBenefit>> = memberBenefitsTrans

    /**
     * The page number is passed through unchanged with a fixed page size of 15; with no member
     * set, storeId and memberId are sent as null.
     */
    fun getMemberBenefitsPage(page: Int): LiveData<ApiResponse<PageResult<MemberBenefit>>> {
        val member = member.value
        return memberService.getMemberBenefitsPage(mapOf(
            "storeId" to member?.storeId,
            "memberId" to member?.id,
            "page" to page,
            "pageSize" to 15
        ))
    }

    fun getMemberTradeOrderList(page: Int): LiveData<ApiResponse<PageResult<Order>>> {
        val member = member.value
        return memberService.getMemberTradeOrderList(mapOf(
            "storeId" to member?.storeId,
            "memberId" to member?.id,
            "page" to page,
            "pageSize" to 15
        ))
    }

    /**
     * memberId!! throws NullPointerException if no member has been set; this list uses a page size
     * of 10 rather than 15.
     */
    fun getServiceLogList(page: Int): LiveData<ApiResponse<PageResult<MemberServiceLog>>> {
        return memberService.getServiceLogList(mapOf(
            "id" to memberId!!,
            "page" to page,
            "pageSize" to 10
        ))
    }
}
