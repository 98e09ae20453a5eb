/*
 * Runs the service-billing screen, where an order is built from order items, a member is attached
 * and the order is submitted. The companion launchers pass the store id from session preferences,
 * plus an optional book or service order that seeds the first items. BillingModel holds the order
 * and emits item, member, benefit and submit results, which the observers turn into list, total
 * and header updates. EditReserveModel supplies the technician or salesperson picked in
 * ChooseItemDialog. Activity results with request code 100 (member) and 1000 (project sku) feed
 * new data back into the model.
 */
package cn.gallevio.lsk.organization.ui.homepage.billing

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityBillingBinding
import cn.gallevio.lsk.organization.databinding.ViewItemBillingFooterBinding
import cn.gallevio.lsk.organization.databinding.ViewItemOrderBinding
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.OrderItem
import cn.gallevio.lsk.organization.model.PropertiesSku
import cn.gallevio.lsk.organization.model.ServiceOrder
import cn.gallevio.lsk.organization.ui.dialog.ChooseItemDialog
import cn.gallevio.lsk.organization.ui.dialog.InterestsDialog
import cn.gallevio.lsk.organization.ui.member.MemberActivity
import cn.gallevio.lsk.organization.ui.reserve.EditReserveModel
import cn.gallevio.lsk.organization.ui.reserve.serviceProject.ServiceProjectActivity
import com.jalvolix.exbar.statusBar
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.showToast
import com.dorriza.route.sessionPreferences
import java.util.Locale

class BillingActivity : BaseActivity<BillingModel>() {
    companion object {
        /**
         * Opens an empty bill. The store id is read from the session's "targetId" entry and falls
         * back to 0 when it is absent.
         */
        fun launch(context: Context) {
            val intent = Intent(context, BillingActivity::class.java)
            intent.putExtra(
                "storeId",
                context.sessionPreferences().getLong("targetId", 0)
            )
            context.startActivity(intent)
        }

        /**
         * Same as launch, but also passes the book so the screen starts with its item. A null book
         * behaves like launch.
         */
        fun launchWithBook(context: Context, book: Book?) {
            val storeId = context.sessionPreferences().getLong("targetId", 0)
            val intent = Intent(context, BillingActivity::class.java)
            intent.putExtra("storeId", storeId)
            intent.putExtra("book", book)
            context.startActivity(intent)
        }

        /**
         * Passes an existing service order, which onCreateContentView loads into the model when no
         * book was given.
         */
        fun launchWithOrder(context: Context, order: ServiceOrder?) {
            val storeId = context.sessionPreferences().getLong("targetId", 0)
            val intent = Intent(context, BillingActivity::class.java)
            intent.putExtra("storeId", storeId)
            intent.putExtra("order", order)
            context.startActivity(intent)
        }
    }

    /**
     * Both view models are scoped to this activity, so the dialogs shown from here can share the
     * same instances.
     */
    private val modelLazy = viewModels<BillingModel>()

    private val reserveModelLazy = viewModels<EditReserveModel>()

    val model: BillingModel
        get() = modelLazy.value

    val reserveModel: EditReserveModel
        get() = reserveModelLazy.value

    /**
     * Null until onCreateContentView inflates the layout. The observers and adapter callbacks use
     * `!!` on it, so they must only run after that point.
     */
    private var binding: ActivityBillingBinding? = null

    private var clickHandler: ClickHandler? = null

    /**
     * Built once in onCreateContentView and reused for every row's delete button. The row to
     * remove is passed through billingData.pendingIndex.
     */
    private var deleteDialog: BaseDialogFragment? = null

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(container, R.layout.activity_billing)
        statusBar { setBackgroundColor(Color.WHITE) }
        val viewBinding = binding!!
        clickHandler = ClickHandler(this)
        viewBinding.clickHandler = clickHandler
        // The store id is copied into the billing data, the reserve data and the order itself, so
        // every request made from this screen uses the same store.
        model.billingData.storeId = intent.getLongExtra("storeId", 0)
        val book = intent.getSerializableExtra("book") as Book?
        val order = intent.getSerializableExtra("order") as ServiceOrder?
        reserveModel.reserveData.storeId = model.billingData.storeId
        model.billingData.order.storeId = model.billingData.storeId
        viewBinding.billingModel = model
        // The footer is added once, right after the adapter is attached, so the "add project" row
        // always follows the items.
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addFooter(onCreateFooter(viewBinding.recyclerView))
        // A book takes precedence over an order. If both extras are present, only the book item is
        // added and the order is ignored.
        if (book == null) {
            if (order == null) {
                model.clearOrderItems()
            } else {
                model.loadServiceOrder(order)
            }
        } else {
            model.addBookItem(book)
        }
        // Each emission replaces the whole adapter list and recomputes the count and total. For
        // example, a total of 128.5 is shown as "¥128.50", with the decimal style taken from the
        // device locale.
        model.orderItems.observe(
            this,
            Observer<List<OrderItem>?> { items: List<OrderItem>? ->
                if (items != null) {
                    adapter.getDataList().clear()
                    adapter.getDataList().addAll(items)
                    val viewBinding = binding!!
                    viewBinding.count = items.size
                    viewBinding.text =
                        String.format(Locale.getDefault(), "¥%.2f", model.computeTotalPrice(items))
                    adapter.notifyDataSetChanged()
                }
            })
        // Only a SUCCESS status is handled here: a toast is shown and the screen closes. Other
        // statuses leave the screen open.
        model.billingResult.observe(this, Observer<Resource<*>?> { resource: Resource<*>? ->
            if (resource != null && resource.status === SUCCESS) {
                showToast(this, "保存成功")
                onBackPressed()
            }
        })
        deleteDialog = ConfirmationDialog.newInstance()
            .setRemark("确定删除该项目吗")
            .setListener(object : ConfirmationDialog.OnConfirmationListener() {
                // An index of -1 means no row is pending, so nothing is removed. Returning true
                // lets the dialog close in either case.
                override fun onSubmit(): Boolean {
                    val index = model.billingData.pendingIndex
                    if (index != -1) {
                        val item = adapter.getItem(index)
                        model.removeOrderItem(item)
                    }
                    return true
                }

                override fun onDismiss() {}
            })
        // The picked person is written into the row stored in editIndex by chooseItem. editIndex
        // must still point to a valid row when this fires.
        reserveModel.selectedArtificer.observe(this, Observer<Artificer?> { artificer: Artificer? ->
            if (artificer != null) {
                val item = adapter.getDataList()[model.billingData.editIndex]
                // 类型 3 为技师，其余为销售
                if (artificer.type == 3) {
                    item.techId = artificer.id
                    item.techName = artificer.name
                } else {
                    item.saleId = artificer.id
                    item.saleName = artificer.name
                }
                adapter.notifyDataSetChanged()
            }
        })
        // On success the model's clearOrderItems is called. On failure the resource message is
        // shown; a null message appears as the text "null".
        model.benefitResult.observe(this, Observer<Resource<*>> { resource: Resource<*> ->
            if (resource.status === SUCCESS) {
                model.clearOrderItems()
            } else {
                showToast(this, resource.message.toString())
            }
        })
        // The member's user id and member id are copied into the order, and the member id also
        // goes into the billing data. submit checks order.memberId, so no member means no
        // submission. The member action view is then replaced by the member details container.
        model.member.observe(this, Observer<Member> { member: Member ->
            val viewBinding = binding!!
            viewBinding.member = member
            model.billingData.order.userId = member.userId
            model.billingData.order.memberId = member.id
            model.billingData.memberId = member.id
            binding!!.actionView.visibility = View.GONE
            binding!!.container.visibility = View.VISIBLE
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                // When the member changes, the benefit name, member-card discount price and
                // benefit id are reset on every current item, because benefits chosen for the
                // previous member no longer apply.
                val member = data.getSerializableExtra("member") as Member
                model.postMember(member)
                for (item in adapter.getDataList()) {
                    item.benefitName = ""
                    item.memberCardDiscountPrice = 0
                    item.memberBenefitsId = 0
                }
                model.clearOrderItems()
            } else if (requestCode == 1000) {
                // The sku id fills both id and skuId of the new item. No technician or salesperson
                // is set yet, so submit will ask for them.
                val sku = data.getSerializableExtra("sku") as PropertiesSku
                val item = OrderItem()
                item.id = sku.id
                item.cover = sku.cover
                item.name = sku.name
                item.unitPrice = sku.price
                item.skuId = sku.id
                item.propertyValues = sku.propertyValues
                model.addOrderItem(item)
            }
        }
    }

    private val adapter = object : HFAdapter<OrderItem>() {//商品列表
        // Click listeners are set again on every bind and capture that bind's position and data.
        // After a list refresh, each click therefore refers to the row's current index.
        override fun onBindData(binding: ViewDataBinding, data: OrderItem, position: Int) {
            super.onBindData(binding, data, position)
            val viewBinding = binding as ViewItemOrderBinding
            viewBinding.deleteView.setOnClickListener { //删除项目
                model.billingData.pendingIndex = position
                deleteDialog!!.show(supportFragmentManager)
            }
            // Type 3 asks for a technician and 2 for a salesperson. The artificer observer sorts
            // the result by type 3 versus anything else.
            viewBinding.techNameView.setOnClickListener { chooseItem(3, position) } //选择技师
            viewBinding.saleNameView.setOnClickListener { chooseItem(2, position) } //选择销售
            viewBinding.benefitNameView.setOnClickListener {//选择权益
                chooseInterests(data, position)
            }
            viewBinding.memberPriceView.setOnClickListener { chooseInterests(data, position) } //选择权益
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_order
        }

        // Benefits depend on the member, so the dialog only opens once a member is bound. The
        // chosen row and its skuId are stored in billingData for the dialog to read.
        private fun chooseInterests(item: OrderItem, position: Int) {
            if (this@BillingActivity.binding!!.member == null) {
                showToast(this@BillingActivity, "请选择会员")
                return
            }
            model.billingData.selectedIndex = position //选中下标
            model.billingData.skuId = item.skuId
            InterestsDialog.newInstance().show(supportFragmentManager)
        }

        // isTimeSelectable is set to true before the dialog opens, and while it stays true,
        // further taps do nothing. This keeps a second chooser from opening and overwriting
        // editIndex.
        private fun chooseItem(type: Int, position: Int) {
            if (reserveModel.reserveData.isTimeSelectable) {
                return
            }
            model.billingData.editIndex = position
            reserveModel.reserveData.isTimeSelectable = true
            val dialog = ChooseItemDialog.newInstance(type)
            dialog.show(supportFragmentManager)
        }
    }

    override fun obtainViewModel(): BillingModel {
        return model
    }

    override fun getPageTitle(): String {
        return "服务开单"
    }

    /**
     * The footer row starts project selection through the same ClickHandler that the layout uses.
     */
    fun onCreateFooter(parent: ViewGroup?): View { //添加项目
        val viewBinding = ViewItemBillingFooterBinding.inflate(layoutInflater, parent, false)
        viewBinding.getRoot().setOnClickListener { view: View ->
            clickHandler!!.selectProject(
                view
            )
        }
        return viewBinding.getRoot()
    }

    class ClickHandler(val activity: BillingActivity) {
        /**
         * Checks run in this order: member, then a non-empty item list, then each item's
         * technician and salesperson. The first failure shows a toast and stops. The item number
         * in the message is 1-based, so a missing technician on the second item reads "第2个".
         */
        fun submit(view: View?) {
            val order = activity.model.billingData.order
            if (order.memberId==0L) {
                showToast(activity, "请选择会员")
                return
            }
            val item = order.item
            if (item == null || item.isEmpty()) {
                showToast(activity, "请选择项目")
                return
            }
            val size = item.size
            for (i in 0 until size) {
                val orderItem = item[i]
                if (orderItem.techId == 0L) {
                    showToast(
                        activity, String.format(
                            Locale.getDefault(),
                            "请选择第%d个项目的技师",
                            i + 1
                        )
                    )
                    return
                }
                if (orderItem.saleId == 0L) {
                    showToast(
                        activity, String.format(
                            Locale.getDefault(),
                            "请选择第%d个项目的销售",
                            i + 1
                        )
                    )
                    return
                }
            }
            // Submission is only reached when every item has a non-zero techId and saleId.
            activity.model.submitBillingOrder()
        }

        fun onMemberClick(view: View?) { //选择会员
            // Request code 100 is handled in onActivityResult as a member pick.
            MemberActivity.launchForResult(activity,100)
        }

        /**
         * Passes the current store id and request code 1000, whose sku result onActivityResult
         * turns into a new order item.
         */
        fun selectProject(view: View) { //添加项目
            ServiceProjectActivity.start(
                activity,
                activity.model.billingData.storeId,
                1000
            )
        }
    }
}
