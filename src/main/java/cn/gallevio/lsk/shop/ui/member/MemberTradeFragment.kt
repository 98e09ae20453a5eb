/*
 * Shows one member's trade orders as a paged list, where each order row holds a nested list of its
 * items and a header is bound to the activity's MemberDetailModel. Pages come from the model
 * through onRequestData, and loadFromDB reads a disk cache keyed by the member id. Binding a row
 * also copies the list's total count into the model's tradeCount. The recycler's scrolling is
 * wired to the host activity's app bar listener, so the fragment expects to sit inside
 * MemberDetailActivity.
 */
package cn.gallevio.lsk.shop.ui.member

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewItemMemberTradeBinding
import cn.gallevio.lsk.shop.databinding.ViewItemMemberTradeListBinding
import cn.gallevio.lsk.shop.databinding.ViewMemberTradeHeaderBinding
import cn.gallevio.lsk.shop.model.Order
import cn.gallevio.lsk.shop.model.OrderItem
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.RecyclerFragment

class MemberTradeFragment : RecyclerFragment<Order, MemberDetailModel>() {

    override fun getItemLayoutId(): Int = R.layout.view_item_member_trade

    /**
     * Scoped to the host activity, so the header, the page requests and the cache key all use the
     * instance the activity holds.
     */
    private val model by activityViewModels<MemberDetailModel>()
    private var headerBinding: ViewMemberTradeHeaderBinding? = null

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        // initView dereferences recyclerView with !!, so it has to run after super has built the
        // content view.
        this.initView()
    }

    companion object {
        fun newInstance(): MemberTradeFragment {
            val args = Bundle()
            val fragment = MemberTradeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The list is loaded only the first time the fragment resumes
    private var isLoad = false

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            isLoad = true
            reload()
        }
    }

    override fun loadFromDB(): MutableList<Order>? {
        // The TypeToken keeps the generic List<Order> type, which erasure would otherwise lose
        // when the cached JSON is read back.
        val type = object : TypeToken<List<Order>>() {}.type
        return baseApplication.getDiskCache()!!
            .getObject<MutableList<Order>>(getCacheKey(), type)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<Order>>> {
        return model.getMemberTradeOrderList(page)
    }

    override fun getCacheKey(): String {
        // For memberId 42 this gives "member_trade_list_42", so each member's list is cached
        // separately.
        return "member_trade_list_${model.memberId}"
    }

    override fun obtainViewModel(): MemberDetailModel {
        return model
    }

    override fun onBindData(binding: ViewDataBinding?, order: Order, position: Int) {
        super.onBindData(binding, order, position)
        binding as ViewItemMemberTradeBinding

        // A fresh adapter is built on every bind and captures this order, so each item row gets
        // the parent order's subOrderType.
        val adapter = object : SimpleAdapter<OrderItem>() {
            override fun getLayoutId(position: Int, viewType: Int): Int =
                R.layout.view_item_member_trade_list

            override fun onBindData(binding: ViewDataBinding?, data: OrderItem, position: Int) {
                super.onBindData(binding, data, position)
                binding as ViewItemMemberTradeListBinding
                binding.subOrderType = order.subOrderType
            }
        }
        binding.lvDetail.adapter = adapter;

        adapter.setDataList(order.items)
        adapter.notifyDataChange()

        // This runs on every row bind, so tradeCount is only refreshed once at least one row is
        // shown.
        model.tradeCount = dataManager!!.totalCount
    }

    override fun onCreateHeaderView(parent: ViewGroup): View {
        this.headerBinding = ViewMemberTradeHeaderBinding.inflate(layoutInflater, parent, false)

        headerBinding!!.model = model
        // Setting the lifecycle owner lets LiveData bound in the header update while the fragment
        // is alive.
        headerBinding!!.lifecycleOwner = this

        return this.headerBinding!!.root
    }

    private fun initView() {
        // The cast throws if the fragment is hosted by any other activity.
        val activtiy = requireActivity() as MemberDetailActivity
        recyclerView!!.addOnScrollListener(
            activtiy.getAppBarScrollListener(
                this.pullToRefresh,
                this.recyclerView
            )
        )
    }
}
