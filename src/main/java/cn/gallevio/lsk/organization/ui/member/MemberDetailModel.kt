/*
 * Holds the member detail screen's state: the selected page, tab and service-log indices, the
 * current member, and the totals shown for benefit and trade pages. Member and wallet come through
 * switchMap transforms that read memberId each time a refresh triggers them, while benefits read
 * the stored member. The paged loaders build argument maps from the stored member or id, and the
 * benefit and order loaders record each returned total into their count LiveData. setMember has to
 * run before benefit or order pages load, since their storeId and memberId come from member.value.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.model.MemberServiceLog
import cn.gallevio.lsk.organization.model.MemberWallet
import cn.gallevio.lsk.organization.model.Order
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel

class MemberDetailModel(app: Application) : UIViewModel(app) {

    private val pageIndex = MutableLiveData<Int>()
    private val member = MutableLiveData<Member>()
    private val tabIndex = MutableLiveData<Int>()
    private val serviceLogIndex = MutableLiveData<Int>()
    private val count = MutableLiveData<Int>()
    private val tradeCount = MutableLiveData<Int>()
    private val repo = MemberRepo(app)

    private var memberId: Long? = null

    init {
        pageIndex.value = 0
        tabIndex.value = 0
        serviceLogIndex.value = 0
        // member has no value at construction, so memberId starts as null until setMemberId or
        // setMember assigns it.
        memberId = member.value?.id
    }

    fun getTabIndex(): MutableLiveData<Int> {
        return tabIndex
    }

    fun getMember(): MutableLiveData<Member> {
        return member
    }

    /**
     * The benefit count the benefit header shows: the total of the benefit pages.
     */
    fun getBenefitCount(): LiveData<Int> {
        return count
    }

    /**
     * The trade count the trade header shows: the total of the trade pages.
     */
    fun getTradeCount(): MutableLiveData<Int> {
        return tradeCount
    }

    /**
     * Each request re-runs this block and sends the memberId of that moment under the key "id",
     * which may be null.
     */
    private val memberTrans = SimpleTrans.switchMap<Any?, Member?> {
        val args = HashMap<String, Any?>()
        args["id"] = memberId
        repo.getMember(args)
    }

    private val walletTrans = SimpleTrans.switchMap<Any?, MemberWallet?> {
        val args = HashMap<String, Any?>()
        args["id"] = memberId
        repo.getMemberWallet(args)
    }

    /**
     * Reads the member stored by setMember rather than memberId, so both keys are null before a
     * member is set.
     */
    private val benefitsTrans = SimpleTrans.switchMap<Any?, ArrayList<MemberBenefit>?> {
        val memberInfo = member.value
        val args = HashMap<String, Any?>()
        args["storeId"] = memberInfo?.storeId
        args["memberId"] = memberInfo?.id
        repo.getMemberBenefits(args)
    }

    fun getBenefits(): LiveData<ArrayList<MemberBenefit>?> {
        return benefitsTrans
    }

    fun loadBenefitPage(page: Int): LiveData<PageResult<MemberBenefit>> {
        val memberInfo = member.value
        val args = HashMap<String, Any?>()
        args["storeId"] = memberInfo?.storeId
        args["memberId"] = memberInfo?.id
        args["page"] = page
        args["pageSize"] = 15
        // The map side effect writes each page's total into count, so the benefit header follows
        // the latest page loaded. For example, loadBenefitPage(2) sends page 2 with pageSize 15.
        return repo.getMemberBenefitsPage(args).map { it.apply { count.value = total } } as LiveData<PageResult<MemberBenefit>>
    }


    fun getMemberId(): Long? {
        return memberId
    }

    fun getMemberInfo(): LiveData<Member?> {
        return memberTrans
    }

    fun loadOrderPage(page: Int): LiveData<PageResult<Order>> {
        val info = member.value
        val args = HashMap<String, Any?>()
        args["storeId"] = info?.storeId
        args["memberId"] = info?.id
        args["page"] = page
        args["pageSize"] = 15
        // Same pattern as benefits, with the total going into tradeCount.
        return repo.getOrderPage(args).map { it.apply { tradeCount.value = total } } as LiveData<PageResult<Order>>
    }

    fun getWallet(): LiveData<MemberWallet?> {
        return walletTrans
    }

    fun loadServiceLogPage(page: Int): LiveData<PageResult<MemberServiceLog>> {
        val args = HashMap<String, Any?>()
        // The !! throws NullPointerException if no id has been set yet. Service logs use a page
        // size of 10 instead of 15.
        args["id"] = memberId!!
        args["page"] = page
        args["pageSize"] = 10
        return repo.getMemberServiceLogPage(args) as LiveData<PageResult<MemberServiceLog>>
    }

    fun getPageIndex(): MutableLiveData<Int> {
        return pageIndex
    }

    fun getServiceLogIndex(): MutableLiveData<Int> {
        return serviceLogIndex
    }

    /**
     * The transform lambdas ignore their input, so null only triggers a reload that reads the
     * current state.
     */
    fun refreshBenefits() {
        this.benefitsTrans.request(null)
    }

    fun refreshMemberInfo() {
        this.memberTrans.request(null)
    }

    fun refreshWallet() {
        this.walletTrans.request(null)
    }

    fun setTabIndex(i: Int) {
        tabIndex.value = i
    }

    /**
     * Sets the id and the member together, so later refreshes and page loads all target the same
     * member.
     */
    fun setMember(member: Member) {
        this.memberId = member.id
        this.member.value = member
    }

    fun setMemberId(memberId: Long?) {
        this.memberId = memberId
    }

    fun setPageIndex(i: Int) {
        pageIndex.value = i
    }

    fun setServiceLogIndex(i: Int) {
        serviceLogIndex.value = i
    }


}
