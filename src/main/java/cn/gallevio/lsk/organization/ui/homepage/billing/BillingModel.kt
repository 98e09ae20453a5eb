/*
 * Holds the state of one billing screen and turns user actions into LiveData updates. Item
 * additions, removals and clears pass through orderItemTrans, which edits billingData.items and
 * points billingData.order.item at that same list. Benefit choices pass through benefitTrans,
 * which writes a discount onto the item at selectedIndex. computeTotalPrice then sums each item's
 * unitPrice plus its discount into order.totalPrice. submitBillingOrder sends billingData.order to
 * the repository, so items, discounts and the total must be set before it is called.
 */
package cn.gallevio.lsk.organization.ui.homepage.billing

import android.app.Application
import android.util.Pair

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.BillingOrder
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.model.MemberBenefitTemp
import cn.gallevio.lsk.organization.model.OrderItem
import cn.gallevio.lsk.organization.model.ServiceOrder

import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel

import kotlin.math.roundToInt

class BillingModel(app: Application) : UIViewModel(app) {
    var billingData = BillingData()
    private val memberData = MutableLiveData<Member>()
    private val benefitTemp = ObservableField<MemberBenefitTemp>()
    private val memberRepo: MemberRepo
    private val orderItemTrans: SimpleTrans<Pair<Int, OrderItem>?, List<OrderItem>>
    val billingResult: LiveData<Resource<Any>> get()= billingTrans
    val benefitResult:LiveData<Resource<Any>> get() = benefitTrans
    val orderItems: LiveData<List<OrderItem>> get() = orderItemTrans
    val member: LiveData<Member> get() = memberData
    private val billingTrans: SimpleTrans<BillingOrder, Resource<Any>>
    private val benefitTrans: SimpleTrans<MemberBenefit?, Resource<Any>>
    fun addOrderItem(item: OrderItem) {
        // Code 1 means add. removeOrderItem uses 2, and clearOrderItems sends null; the mapping in
        // init handles all three.
        orderItemTrans.request(Pair(1, item))
    }

    fun submitBillingOrder() {
        billingTrans.request(billingData.order)
    }

    fun createBenefitTemp() :MemberBenefitTemp{
        val temp = MemberBenefitTemp()
        // selectedIndex must point at an existing item, because the default of -1 makes this
        // indexing throw.
        val price = billingData.items[billingData.selectedIndex].unitPrice
        temp.price = price
        temp.mPrice = price
        // The ratio is inversely proportional to the unit price: a price of 1000 gives
        // 1e8/1000*100 = 10000000.
        billingData.discountRatio = (1e8f / price * 100).toInt()
        billingData.temp = temp
        return temp
    }
    fun loadMemberBenefits():LiveData<ArrayList<MemberBenefit>?> {
        val map = HashMap<String, Any>()
        map["storeId"] = billingData.storeId
        map["memberId"] = billingData.memberId
        // If storeId or memberId was never set, the default of 0 is sent.
        return memberRepo.getMemberBenefits(map)
    }

    fun computeTotalPrice(items: List<OrderItem>):Float {
        var t = 0
        items.forEach {
            item->
            item.totalPrice = item.unitPrice + item.memberCardDiscountPrice
            t+=item.totalPrice
        }
        billingData.order.totalPrice = t
        // The integer sum is kept on the order, and the returned value is that sum divided by 100,
        // so 12345 becomes 123.45.
        return t*1f/100
    }

    fun clearOrderItems() {
        orderItemTrans.request(null)
    }

    fun addBookItem(book: Book) {
        // The book id is stored on both the order and the item built from it.
        billingData.order.apply {
            serviceBookId = book.id
        }
        val item = OrderItem().apply {
            id = book.skuId
            serviceBookId = book.id
            cover = book.cover
            name = book.name
            unitPrice = book.price
            skuId = book.skuId
            propertyValues = book.propertyValues
            techId = book.employeeId
            techName = book.employeeName
        }
        addOrderItem(item)
        val member = Member().apply {
            avatar = book.avatar
            gradeName = book.gradeName
            name = book.nickname
            phone = book.phone
            id = book.memberId
            userId = book.userId
        }
        postMember(member)
    }

    fun loadServiceOrder(order: ServiceOrder) {
        billingData.order.id = order.id
        order.orderItem.forEach {
            // Items without a benefit id get the fixed label shown for a manual price change.
            if(it.memberBenefitsId == 0L){
                it.benefitName = "手动改价"
            }
            // The sign is flipped so loaded items follow the convention that reductions are
            // negative, which computeTotalPrice relies on.
            it.memberCardDiscountPrice = -it.memberCardDiscountPrice
        }
        billingData.items.addAll(order.orderItem)
        // A null request does not edit the list. It only republishes items, which now include the
        // loaded ones.
        clearOrderItems()

        val member = Member().apply {
            avatar = order.avatar
            gradeName = order.gradeName
            name = order.nickname
            phone = order.phone
            userId = order.userId
            id = order.memberId
        }
        postMember(member)
    }

    fun removeOrderItem(item: OrderItem) {
        orderItemTrans.request(Pair(2, item))
    }

    fun selectBenefit(benefit: MemberBenefit?) {
        benefitTrans.request(benefit)
    }

    fun postMember(theMember: Member) {
        // setValue is used here, so this must be called on the main thread.
        memberData.value = theMember
    }
    init {
        memberRepo = MemberRepo(app)
        val repository = SubscribeRepository(app as BaseApp)
        orderItemTrans = SimpleTrans.map {
            if(it == null){
                // The list is assigned by reference, not copied, so the order sees every later
                // change to items.
                billingData.order.item = billingData.items
                return@map billingData.items
            }
            when (it.first) {
                //添加服务项目
                1 -> {
                    billingData.items.add(it.second)
                }
                //移除
                2 -> {
                    billingData.items.remove(it.second)
                    // A removal resets pendingIndex, because a pending position may no longer
                    // match the shortened list.
                    billingData.pendingIndex = -1
                }

            }
            billingData.order.item = billingData.items
            return@map billingData.items
        }

        // submitBillingOrder always passes the non-null order, so the !! cannot fail there.
        billingTrans = SimpleTrans.switchMap { repository.serviceOrder(it!!) }

        benefitTrans = SimpleTrans.map {
            when{
                it== null -> return@map Resource.error(null, "错误：未选中:")
                // The item must be chosen before a benefit can be applied. A second benefit
                // without a new selection also ends here, because success resets the index.
                billingData.selectedIndex == -1->return@map Resource.error(null, "错误：未选中:${billingData.selectedIndex}")
                else ->{
                    val item = billingData.items[billingData.selectedIndex]
                    item.memberBenefitsId = it.id
                    item.benefitName = it.name

                    val price: Int = when (it.type) {
                        //不减
                        0 -> {
                            // Type 0 clears the id and name set just above, so the item carries no
                            // benefit.
                            item.memberBenefitsId = 0
                            item.benefitName = ""
                            0
                        }
                        //减免
                        1 -> {
                            -item.unitPrice
                        }
                        //折扣
                        2 -> {
                            val t = item.unitPrice
                            (-(t - t * it.discount)).roundToInt()
                        }
                        //减价
                        else -> {
                            // Any other type stores the benefit's own price value unchanged.
                            it.price
                        }
                    }

                    item.memberCardDiscountPrice = price
                    // The selection is consumed, so each benefit applies to exactly one chosen
                    // item.
                    billingData.selectedIndex = -1

                    return@map  Resource.success(it)
                }
            }
        }

    }

    class BillingData() {
        var items: MutableList<OrderItem> = mutableListOf()
        @JvmField
        var storeId = 0L
        @JvmField
        var pendingIndex = -1
        @JvmField
        var editIndex = -1
        @JvmField
        var memberId = 0L
        @JvmField
        var skuId = 0L
        @JvmField
        var order: BillingOrder = BillingOrder()

        //选中服务项目的索引
        @JvmField
        var selectedIndex = -1

        //服务单id
        @JvmField
        var orderId = 0L

        //会员卡计算方式和当前价格的比率
        var discountRatio: Int = 0

        var temp: MemberBenefitTemp = MemberBenefitTemp()
    }
}
