/*
 * Shows a member's orders as a paged list on the member detail screen, and each order row holds a
 * nested list of that order's items. PageFragment drives the list through onRequestData,
 * getItemType, onBindItem and createHeaderView. Pages come from the activity-scoped
 * MemberDetailModel, which the header also binds to. finishRefresh runs once, on the first
 * onResume, guarded by loaded. Scroll events go to the host activity's app bar listener, so this
 * fragment must be hosted by MemberDetailActivity.
 */
package cn.gallevio.lsk.organization.ui.member

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewItemMemberTradeBinding
import cn.gallevio.lsk.organization.databinding.ViewItemMemberTradeListBinding
import cn.gallevio.lsk.organization.databinding.ViewMemberTradeHeaderBinding
import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.OrderItem
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.PageFragment

class MemberTradeFragment : PageFragment<Order>() {
    /**
     * Scoped to the activity, so this fragment, its header binding and MemberDetailActivity all
     * share one MemberDetailModel instance.
     */
    private val detailModel by activityViewModels<MemberDetailModel>()

    private var headerBinding: ViewMemberTradeHeaderBinding? = null


    companion object {
        fun newInstance() = MemberTradeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Set on the first onResume and never reset, so later resumes, such as returning from another
     * screen, do not call finishRefresh again.
     */
    private var loaded = false
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        initView()
    }

    private fun initView(){
        // This cast throws if any other activity hosts the fragment, because the scroll listener
        // comes from MemberDetailActivity.
        val activity = requireActivity() as MemberDetailActivity
        // recyclerView is only non-null after super.onCreateContentView, so initView must run after it.
        recyclerView!!.addOnScrollListener(activity.getAppBarScrollListener(getPtrLayout(), recyclerView))
    }



    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            finishRefresh()
        }

    }

    /**
     * Only page is passed on and pageSize is ignored, so the page length is whatever loadOrderPage
     * produces.
     */
    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Order>> {
        return detailModel.loadOrderPage(page)
    }

    override fun obtainViewModel(): MemberDetailModel {
        return detailModel
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    override fun getItemType(position: Int): Int {
        return R.layout.view_item_member_trade
    }

    override fun onBindItem(binding: ViewDataBinding?, order: Order, position: Int) {
        super.onBindItem(binding, order, position)
        val orderBinding = binding as ViewItemMemberTradeBinding
        // A new adapter is made on each bind, and it holds only this order's items.
        val adapter = object : SimpleAdapter<OrderItem>() {
            override fun getLayoutId(position: Int, viewType: Int): Int {
                return R.layout.view_item_member_trade_list
            }

            override fun onBindData(itemBinding: ViewDataBinding?, orderItem: OrderItem?, position: Int) {
                super.onBindData(itemBinding, orderItem, position)
                val itemBinding = itemBinding as ViewItemMemberTradeListBinding
                // Each item row gets the parent order's subOrderType, not its own position, so all
                // items in one order receive the same value.
                itemBinding.setPosition(order.subOrderType)
            }


        }
        orderBinding.detailListView.adapter = adapter
        adapter.setDataList(order.items)
        adapter.notifyDataChange()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun createHeaderView(container: ViewGroup?): View? {
        headerBinding = ViewMemberTradeHeaderBinding.inflate(layoutInflater, container, false)
        // Assigning lifecycleOwner lets LiveData fields used by the header layout update while
        // this fragment is alive.
        headerBinding!!.model = detailModel
        headerBinding!!.lifecycleOwner = this
        return headerBinding!!.root
    }

}
