/*
 * Holds the state of one checkout screen and turns user actions into observable results.
 * makeBilling fills the shared BillingData from a booking or an existing order, sends items
 * through the projects transformation and puts the customer into member. Choosing a benefit edits
 * the item at interestPosition, getTotalPrice sums the items into the order, and billing submits
 * data.order. Every transformation reads the current data object when it runs, so after setUIData
 * they all act on the new state.
 */
package cn.gallevio.lsk.shop.ui.homepage.billing

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.repo.SubscribeRepository
import cn.gallevio.lsk.shop.api.service.MemberService
import cn.gallevio.lsk.shop.model.BillingOrder
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberBenefit
import cn.gallevio.lsk.shop.model.MemberBenefitTemp
import cn.gallevio.lsk.shop.model.OrderItem
import cn.gallevio.lsk.shop.model.ServiceOrder
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import java.util.ArrayList
import kotlin.math.roundToInt

class BillingModel (app: Application): UIViewModel(app) {
    private val memberRepo: MemberService =ServiceManager.getMemberService(app)
    private var  data = BillingData()
    private val member=MutableLiveData<Member>()
    private val temp= ObservableField<MemberBenefitTemp>()

    /**
     * Needs data.interestPosition to point at an existing item; at its reset value of -1 the list
     * lookup throws. Builds a fresh benefit draft priced at that item's unitPrice and stores it in
     * data.temp.
     */
    fun getItem():MemberBenefitTemp{

        val tempItem= MemberBenefitTemp()

        val  orderItem= data.orderItems[data.interestPosition]

        tempItem.price=orderItem.unitPrice
        tempItem.mPrice=orderItem.unitPrice

        // For example, unitPrice 5000 gives 1e8/5000*100 = 2,000,000. A unitPrice of 0 makes the
        // float infinite, and toInt clamps it to Int.MAX_VALUE.
        data.maxPercent=    (1e8f/orderItem.unitPrice*100).toInt()

        data.temp=tempItem


        return tempItem

    }

    //******************下单**************************
    private val billing= SubscribeRepository(app as BaseApp).let { subRepo ->
        stateTran<BillingOrder,Resource<Any>>(){
            // Each request passes the given BillingOrder to serviceOrder, and billingResult
            // exposes this same LiveData.
            subRepo.serviceOrder(it,this)
        }
    }

    fun billing(){
        // Submits data.order as it stands, so its items and totalPrice must be filled in first,
        // for example by getTotalPrice.
        billing.request(data.order)
    }
    fun billingResult():LiveData<Resource<Any>>{
        return billing
    }

    //******************项目列表操作*****************************

    // 传入 null 时只刷新列表；1 添加项目，2 删除项目
    private val projects= SimpleTrans.map<Pair<Int,OrderItem>?,List<OrderItem>> {


        // A null request adds or removes nothing. It only links the order to the current list and
        // publishes it again.
        if(it==null){
            data.order.item = data.orderItems
            return@map data.orderItems
        }

        when(it.first){

            1->{

                data.orderItems.add(it.second)

            }

            2->{
                // Removes the first item equal to the argument. If none matches, the list stays
                // unchanged.
                data.orderItems.remove(it.second)
                data.deletePosition=-1
            }
        }

        // The order gets the same list instance, so later edits to orderItems also show up in
        // data.order. Codes other than 1 and 2 fall through to here unchanged.
        data.order.item = data.orderItems

        return@map data.orderItems
    }
    fun initProject(){
        projects.request(null)
    }

    fun addProject(item: OrderItem){
        projects.request(Pair(1,item))
    }

    fun removeProject(item: OrderItem){
        projects.request(Pair(2,item))
    }

    //******************选择会员卡*****************************

    private val benefit=SimpleTrans.map<MemberBenefit?,Resource<Any>> {

        // Both errors leave every item untouched. A failed selection therefore keeps the earlier
        // benefit.
        if (it==null)  return@map Resource.error(null,"错误：未选中:")
        if (data.interestPosition==-1) return@map Resource.error(null,"错误：未选中:${data.interestPosition}")

        val selectOrderItem=data.orderItems[data.interestPosition]
        selectOrderItem.memberBenefitsId =it.id
        selectOrderItem.benefitName=it.name
        // Example with unitPrice 1000: type 0 clears the benefit and the discount; type 1 gives
        // -1000, so the item's total is zero; type 2 with discount 0.8 gives -(1000-800) = -200;
        // any other type uses the benefit's own price.
        selectOrderItem.memberCardDiscountPrice=when(it.type){

            0-> {
                selectOrderItem.memberBenefitsId=0
                selectOrderItem.benefitName=""
                0
            }

            1-> -(selectOrderItem.unitPrice)

            2-> (-(selectOrderItem.unitPrice-(selectOrderItem.unitPrice*it.discount))).roundToInt()

            else-> it.price
        }

        // Clears the selection, so a second call is rejected until a new position is set.
        data.interestPosition=-1
        return@map Resource.success(it)
    }

    fun selectBenefit(memberBenefit:MemberBenefit?){
        benefit.request(memberBenefit)
    }

    fun getBenefitResult():LiveData<Resource<Any>>{
        return benefit
    }

    //**************请求给定优惠列表**********************************

    fun getProjects():LiveData<List<OrderItem>>{
        return projects
    }

    fun getMemberBenefits():LiveData<ArrayList<MemberBenefit>>{

        // Builds a new request on each call, using the storeId and memberId held in data at that
        // moment.
        return simpleNetwork(
            memberRepo.getMemberBenefits(hashMapOf<String,Any>(
                "storeId" to data.storeId,
                "memberId" to data.memberId
            ))
        )
    }

    fun makeBilling(book:Book){

        data.order.serviceBookId=book.id

        //初始化项目列表
        val orderItem= OrderItem()
        orderItem.id = book.skuId
        orderItem.serviceBookId=book.id
        orderItem.cover = book.cover
        orderItem.name = book.name
        orderItem.unitPrice = book.price
        orderItem.skuId = book.skuId
        orderItem.propertyValues = book.propertyValues
        orderItem.techId = book.employeeId
        orderItem.techName =book.employeeName
        // Goes through the projects transformation, so the item also becomes data.order.item.
        addProject(orderItem)

        //初始化顾客信息
        val member= Member()
        member.avatar= book.avatar
        member.gradeName= book.gradeName
        member.name= book.nickname
        member.phone =book.phone
        member.id= book.memberId
        member.userId= book.userId
        setMember(member)

    }


    //由原始订单进入结账页面
    fun makeBilling(order:ServiceOrder){

        data.order.id=order.id

        order.orderItem.forEach {it->

            if(it.memberBenefitsId==0L){
                it.benefitName="手动改价"
            }

            // Flips the sign because getTotalPrice adds this field to unitPrice, matching the
            // negative values that benefit selection writes.
            it.memberCardDiscountPrice=-it.memberCardDiscountPrice
        }
        // Appends to any items already present and does not clear them first.
        data.orderItems.addAll(
            order.orderItem
        )
        //更新项目列表到显示数据
        initProject()
        val member=Member()
        member.avatar= order.avatar
        member.gradeName= order.gradeName
        member.name= order.nickname
        member.phone = order.phone
        member.userId=order.userId
        member.id=order.memberId

        setMember(member)

    }

    fun setMember(theMember:Member){
        member.value=theMember
    }
    fun getMember():LiveData<Member>{
        return member
    }

    //======UI=

    class BillingData{
        @JvmField var memberId:Long=0
        @JvmField var skuId=0L
        @JvmField var storeId=0L
        var orderItems= mutableListOf<OrderItem>()//显示项目列表

        @JvmField var deletePosition=-1 //删除项目列表中 某个项目时的位置

        @JvmField var editPosition=-1

        @JvmField var order=BillingOrder()

        @JvmField var interestPosition=-1  //选择会员权益的项目位置
        var temp= MemberBenefitTemp()

        var maxPercent=0
    }

    fun getUIData(): BillingData {
        return data
    }

    fun setUIData(data: BillingData) {
        this.data = data
    }

    //获取项目总价
    fun getTotalPrice(items:List<OrderItem>):Float{
        // Example: items (1000, -200) and (500, 0) give item totals 800 and 500, so the sum is
        // 1300 and the result is 13.0.
        var totalPrice=0
        items.forEach {item->
            item.totalPrice =item.unitPrice+item.memberCardDiscountPrice
            totalPrice+=item.totalPrice
        }
        data.order.totalPrice =totalPrice
        // The order keeps the integer sum, and only the returned value is divided by 100.
        return totalPrice*1f/ 100
    }
}
