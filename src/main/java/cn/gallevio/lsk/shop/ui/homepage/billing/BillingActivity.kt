/*
 * Runs the screen for opening a service order. Intent extras seed a BillingModel and an
 * EditReserveModel, and model.projects LiveData then drives the item list, the item count and the
 * total price. Row taps record a target position in model.uiData before they open a dialog, and
 * observers or the delete confirmation read that position back when a result arrives. Member and
 * project pickers return through onActivityResult under request codes 100 and 1000, and saving
 * checks the order before it calls model.billing().
 */
package cn.gallevio.lsk.shop.ui.homepage.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityBillingBinding
import cn.gallevio.lsk.shop.databinding.ViewItemBillingFooterBinding
import cn.gallevio.lsk.shop.databinding.ViewItemOrderBinding
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.OrderItem
import cn.gallevio.lsk.shop.model.PropertiesSku
import cn.gallevio.lsk.shop.model.ServiceOrder
import cn.gallevio.lsk.shop.ui.appointment.selectVip.SelectVipActivity
import cn.gallevio.lsk.shop.ui.dialog.ChooseItemDialog
import cn.gallevio.lsk.shop.ui.dialog.InterestsDialog
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel
import cn.gallevio.lsk.shop.ui.reserve.serviceProject.ServiceProjectActivity
import com.jalvolix.exbar.statusBar
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.showToast
import java.util.Locale

class BillingActivity : BaseActivity<BillingModel>() {

    /**
     * Holds the order being built; obtainViewModel hands this same instance to the base activity.
     */
    val model: BillingModel by viewModels()
    /**
     * Shares storeId with the billing model and delivers the chosen technician or salesperson
     * through artificer.
     */
    val reserveModel: EditReserveModel by viewModels()
    private var mBinding: ActivityBillingBinding? = null
    private var clickHandler: ClickHandler? = null



    /**
     * Each row's listeners capture the position they were bound with, so dialogs act on the row
     * index as it was when the row was last bound.
     */
    private val adapter: HFAdapter<OrderItem> = object : HFAdapter<OrderItem>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.view_item_order
        }

        override fun onBindData(binding: ViewDataBinding, data: OrderItem, position: Int) {
            super.onBindData(binding, data, position)
            val orderBinding = binding as ViewItemOrderBinding
            orderBinding.delete.setOnClickListener {
                // The confirmation callback has no row argument, so the target index is parked in
                // uiData and read back in onSubmit.
                model.uiData.deletePosition = position
                deleteDialog!!.show(supportFragmentManager)
            }
            orderBinding.technician.setOnClickListener {
                chooseItem(3, position)
            }
            orderBinding.sales.setOnClickListener {
                chooseItem(2, position)
            }
            orderBinding.interests.setOnClickListener {
                selectInterest(data, position)
            }
            orderBinding.interestsPrice.setOnClickListener {
                selectInterest(data, position)
            }
        }

        // While reserveModel.uiData.isChoose is set, further chooser taps are ignored, which keeps
        // a second dialog from overwriting editPosition.
        private fun chooseItem(type: Int, position: Int) {
            if (reserveModel.uiData.isChoose) {
                return
            }
            // The artificer observer writes into the row at editPosition, treating type 3 as
            // technician and any other type as sales.
            model.uiData.editPosition = position
            reserveModel.uiData.isChoose = true
            ChooseItemDialog.getInstance(type).show(supportFragmentManager)
        }

        private fun selectInterest(data: OrderItem, position: Int) {
            // Benefit selection is refused until a member is bound to the layout, which happens in
            // the member observer.
            if (mBinding!!.member == null) {
                showToast(this@BillingActivity, "请选择会员")
                return
            }
            // Records which row and SKU the benefit choice applies to in the shared model before
            // the dialog opens.
            model.uiData.interestPosition = position
            model.uiData.skuId = data.skuId
            InterestsDialog.getInstance().show(supportFragmentManager)

        }

    }

    override fun obtainViewModel(): BillingModel {
        return model
    }

    /**
     * Created in onCreateContentView; row delete taps dereference it with !!, so it must exist
     * before any row can be clicked.
     */
    private var deleteDialog: SettingFragment? = null


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        // The binding must be inflated first, because the click handler, model, recycler and
        // footer are all attached through it below.
        mBinding = inflateView(parent, R.layout.activity_billing)
        statusBar {
            setBackgroundColor(Color.WHITE)
        }
        clickHandler = ClickHandler(this@BillingActivity)
        mBinding!!.clickHandler = clickHandler

        // Falls back to 0 when the extra is absent, and the same store id is copied to the reserve
        // model and the order.
        model.uiData.storeId = intent.getLongExtra("storeId",0)
        val book = intent.getSerializableExtra("book") as Book?
        val serviceOrder = intent.getSerializableExtra("order") as ServiceOrder?
        reserveModel.uiData.storeId = model.uiData.storeId
        model.uiData.order.storeId = model.uiData.storeId

        mBinding!!.model = model
        mBinding!!.recycler.adapter = adapter
        mBinding!!.recycler.layoutManager = LinearLayoutManager(this)
        // The footer is added once; tapping it opens project selection with request code 1000.
        adapter.addFooter(onCreateFooter(mBinding!!.recycler))
        // A booking takes precedence over an existing service order, and with neither extra the
        // project list is loaded fresh.
        if (book == null) {
            if (serviceOrder == null){
                model.initProject()
            }else{
                model.makeBilling(serviceOrder)
            }
        } else {
            model.makeBilling(book)
        }

        // Each emission replaces the whole list and recomputes count and total; a total of 12.5 is
        // shown as "¥12.50".
        model.projects.observe(this) {
            it?.let {
                adapter.dataList.clear()
                adapter.dataList.addAll(it)
                mBinding!!.count = it.size
                mBinding!!.totalPrice =
                    String.format(Locale.getDefault(), "¥%.2f", model.getTotalPrice(it))
                adapter.notifyDataChange()
            }
        }

        // Only a SUCCESS status is handled, showing a toast and leaving the screen; other statuses
        // are ignored.
        model.billingResult().observe(this) {
            it?.let {
                if (it.status == Status.SUCCESS) {
                    showToast(this@BillingActivity, "保存成功")
                    onBackPressed()
                }
            }
        }

        deleteDialog =
            ConfirmationDialog.newInstance().setTitle("确定删除该项目吗").setListener(object :ConfirmationDialog.OnConfirmationListener{
                override fun onDismiss() {

                }

                override fun onSubmit(): Boolean {
                    // A value of -1 means no row was targeted, so nothing is removed.
                    val pos = model.uiData.deletePosition
                    if (pos != -1){
                        val orderItem  = adapter.getItem(pos)
                        model.removeProject(orderItem!!)
                    }
                    return true
                }

            })

        // Null emissions are skipped; otherwise the row at editPosition gets the id and name in
        // the technician or the sales fields.
        reserveModel.artificer.observe(this){
            if (it != null){
                val item = adapter.dataList[model.uiData.editPosition]
                if (it.type == 3){
                    item.techId = it.id
                    item.techName = it.name
                }else{
                    item.saleId = it.id
                    item.saleName = it.name
                }
                adapter.notifyDataChange()
            }
        }

        // A successful benefit change reloads the projects so prices refresh, and a failure shows
        // the returned message.
        model.benefitResult.observe(this) {
            if (it.status == Status.SUCCESS) {
                model.initProject()
            } else {
                showToast(this, it.message.toString())
            }
        }

        // Assumes a non-null member and copies its ids into the order and uiData, then swaps the
        // placeholder view for the member view.
        model.member.observe(this) {
            mBinding!!.member = it!!
            model.uiData.order.userId = it.userId
            model.uiData.order.memberId = it.id
            model.uiData.memberId = it.id
            mBinding!!.userTemp.visibility = View.GONE
            mBinding!!.user.visibility = View.VISIBLE
        }
    }


    /**
     * Bound to the layout as clickHandler; its request codes 100 and 1000 must match the branches
     * in onActivityResult.
     */
    class ClickHandler(val activity: BillingActivity) {
        fun onSelectVip(view: View) {
            SelectVipActivity.startForResult(activity, activity.model.uiData.storeId, 100)
        }

        /**
         * Checks run in order (member, then a non-empty item list, then each item's technician
         * before its salesperson), and only the first failure is reported.
         */
        fun onClickSave(view: View) {
            val order = activity.model.uiData.order
            if (order.memberId == 0L){
                showToast(activity, "请选择会员")
                return
            }

            if (order.item == null || order.item.size == 0 ){
                showToast(activity, "请选择项目")
                return
            }

            for (i in order.item.indices) {
                val item = order.item[i]
                if (item.techId == 0L){
                    // The index is shown 1-based, so a missing technician on the second item (i =
                    // 1) reports item 2.
                    val message  = String.format(Locale.getDefault(),"请选择第%d个项目的技师",i+1)
                    showToast(activity, message)
                    return
                }

                if (item.saleId == 0L){
                    val message  = String.format(Locale.getDefault(),"请选择第%d个项目的销售",i+1)
                    showToast(activity, message)
                    return
                }
            }


            activity.model.billing()


        }

        fun onClickAddProject(view: View) {
            ServiceProjectActivity.startForResult(activity, activity.model.uiData.storeId, 1000)
        }

    }

    /**
     * Inflated without attaching, so HFAdapter can place the view as its footer.
     */
    fun onCreateFooter(parent: ViewGroup): View {
        val bindLoading = ViewItemBillingFooterBinding.inflate(layoutInflater, parent, false)
        bindLoading.root.setOnClickListener {
            clickHandler!!.onClickAddProject(it)
        }
        return bindLoading.root
    }

    /**
     * Three entry points: store only, store plus an existing ServiceOrder, or store plus a Book,
     * matching the branches in onCreateContentView.
     */
    companion object{
        @JvmStatic
        fun start(context: Context,storeId:Long?){
            val i = Intent(context,BillingActivity::class.java)
            i.putExtra("storeId",storeId)
            context.startActivity(i)
        }

        @JvmStatic
        fun start(context: Context,serviceOrder:ServiceOrder,storeId:Long){
            val i = Intent(context,BillingActivity::class.java)
            i.putExtra("storeId",storeId)
            i.putExtra("order",serviceOrder)
            context.startActivity(i)
        }

        @JvmStatic
        fun start(context: Context,book:Book,storeId:Long){
            val i = Intent(context,BillingActivity::class.java)
            i.putExtra("storeId",storeId)
            i.putExtra("book",book)
            context.startActivity(i)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // Every row's benefit name, discount price and benefit id are reset so nothing
                // chosen for the previous member carries over, and the projects are then reloaded.
                val member = data.getSerializableExtra("member") as Member
                model.setMember(member)
                for (item in adapter.dataList) {
                    item.benefitName = ""
                    item.memberCardDiscountPrice = 0
                    item.memberBenefitsId = 0
                }
                model.initProject()
            } else if (requestCode == 1000) {
                // The picked SKU becomes a new OrderItem whose id and skuId are both the SKU id,
                // and the model adds it to the list.
                val sku = data.getSerializableExtra("sku") as PropertiesSku
                val orderItem = OrderItem()
                orderItem.id = sku.id
                orderItem.cover = sku.cover
                orderItem.name = sku.name
                orderItem.unitPrice = sku.price
                orderItem.skuId = sku.id
                orderItem.propertyValues = sku.propertyValues
                model.addProject(orderItem)
            }
        }
    }


    override fun getPageTitle(): String {
        return "服务开单"
    }


}
