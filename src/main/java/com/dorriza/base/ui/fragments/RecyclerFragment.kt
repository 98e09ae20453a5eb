/*
 * Builds a paged, pull-to-refresh list screen: onCreateContentView inflates the recycler layout,
 * fills the optional top, bottom and order slots, hooks pull-down to reloadData and load-more to
 * loadData, attaches the adapter, then creates a DataManager that calls the subclass's
 * onRequestData, getCacheKey and loadFromDB. Each list the manager publishes on dataSource goes to
 * one observer, which either swaps in a one-row empty adapter or writes the page into the
 * HFAdapter list. The dataManager, adapter, recyclerView and pullToRefresh fields are set during
 * view creation, so reload, load and hasNextPage do nothing or return false before that.
 */
package com.dorriza.base.ui.fragments

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chanven.lib.cptr.PtrDefaultHandler
import com.chanven.lib.cptr.PtrFrameLayout
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener
import com.dorriza.base.BaseApp
import com.dorriza.base.R
import com.dorriza.base.databinding.ViewRecyclerBinding
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.ui.DataManager
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.utils.EmptyViewUtils
import com.dorriza.base.viewmodel.UIViewModel
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

abstract class RecyclerFragment<T, G : UIViewModel>() : BaseFragment<G>() {

    private lateinit var binding : ViewRecyclerBinding
    var dataManager: DataManager<T>? = null
        private set
    /**
     * True while emptyAdapter is attached; the observer reads it to put back the real layout
     * manager and adapter once non-empty data arrives.
     */
    var isEmpty: Boolean = false
    var recyclerView: RecyclerView? = null
        private set
    var pullToRefresh: PtrFrameLayout? = null
        private set
    /**
     * Used at setup and when leaving the empty state; the empty state uses a fresh
     * LinearLayoutManager instead.
     */
    protected abstract val layoutManager: RecyclerView.LayoutManager
    /**
     * Set to true when a pull-to-refresh begins; nothing in this class sets it back to false.
     */
    var isReload: Boolean = false

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    protected fun isEnableLoadMore(): Boolean {
        return true
    }

    protected open fun onCreateHeaderView(parent: ViewGroup?): View? {
        return null
    }

    protected fun onCreateFooterView(parent: ViewGroup): View? {
        return null
    }

    protected fun onCreateOrderView(parent: ViewGroup): View? {
        return null
    }

    /**
     * Called with the manager's nextPage(); returning null makes the !! in requestData throw a
     * NullPointerException.
     */
    protected abstract fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<T>>>?
    protected abstract fun getCacheKey(): String?
    protected abstract fun loadFromDB(): List<T>?

    open fun onCreateTopView(parent: ViewGroup): View? {
        return null
    }

    open fun onCreateBottomView(parent: ViewGroup): View? {
        return null
    }

    open fun onBindData(binding: ViewDataBinding, data: T, position: Int) {}
    fun onDataLoadingComplete(data: List<T>?) {}
    fun onLoadDataComplete() {}

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.view_recycler)
        // -1 keeps the layout's own padding; any other value is applied to the left and right
        // sides only.
        val padding = setHPadding()
        if (padding != -1) {
            binding.recyclerView.setPadding(padding, 0, padding, 0)
        }
        binding.pullRefresh.disableWhenHorizontalMove(true)
        // Must run before the adapter setter below, which needs recyclerView and pullToRefresh to
        // attach the adapter and header.
        initViews(binding)
        // run the setter once so the initial adapter is attached to the list
        adapter = adapter
        // Runs last because its observer touches adapter and pullToRefresh and is tied to
        // viewLifecycleOwner.
        initData()
    }

    fun hasFixedSize(): Boolean {
        return true
    }

    protected fun loadMoreEnable(): Boolean {
        return true
    }

    fun setHPadding(): Int {
        return -1
    }

    /**
     * 做数据请求
     */
    private fun initData() {
        val manager: DataManager<T> = object : DataManager<T>(baseApplication) {
            override fun requestData(): LiveData<ApiResponse<PageResult<T>>> {
                return this@RecyclerFragment.onRequestData(nextPage())!!
            }

            override fun firstPageCacheKey(): String {
                // A null key from the subclass becomes an empty string here.
                return this@RecyclerFragment.getCacheKey().orEmpty()
            }

            override fun loadFromDB(): LiveData<List<T>> {
                val list = this@RecyclerFragment.loadFromDB()
                val data = MutableLiveData<List<T>>()
                // When the subclass returns null, the LiveData is returned with no value, so
                // observers receive nothing.
                if (list != null) {
                    data.value = list
                }
                return data
            }

            // Stops the refresh spinner and reports completion with null; the error dialog is
            // shown only for a non-null error.
            override fun onFetchError(error: ApiError?) {
                pullToRefresh?.let { it.refreshComplete() }
                onDataLoadingComplete(null)
                if (error != null) {
                    ApiManager.showError(requireContext(), error)
                }
            }
        }
        dataManager = manager
        manager.dataSource.observe(viewLifecycleOwner,object : Observer<List<T>> {
            override fun onChanged(t: List<T>?) {
                // On page 1, load-more is re-enabled and the refresh spinner stopped before the
                // contents are handled.
                if (manager.page == 1) {
                    pullToRefresh?.setLoadMoreEnable(isEnableLoadMore())
                    pullToRefresh?.refreshComplete()
                    onDataLoadingComplete(null)
                }

                // Runs before the null check, so the footer learns whether more pages exist even
                // when no list came back.
                pullToRefresh?.loadMoreComplete(manager.hasNextPage())

                if (t == null) return
                //空数据处理
                if (t.isEmpty()) {
                    // With a header the normal adapter stays, so the header remains visible. Only
                    // a header-less first page shows the empty row.
                    if (manager.page == 1 || manager.page == 0) {
                        adapter.dataList.clear()
                        adapter.notifyDataChange()
                    }
                    if (adapter.headerView == null && (manager.page == 1 || manager.page == 0)) {
                        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                        setRecyclerViewAdapter(emptyAdapter)
                        isEmpty = true
                    }
                    pullToRefresh?.refreshComplete()
                    onDataLoadingComplete(null)
                    return
                } else {
                    // Leaving the empty state: restore the subclass's layout manager and the main
                    // adapter.
                    if (this@RecyclerFragment.isEmpty) {
                        recyclerView?.layoutManager = layoutManager
                        setRecyclerViewAdapter(adapter)
                        isEmpty = false
                    }
                }
                //如果是第一页，清除列表
                if (manager.page == 1 || manager.page == 0) {
                    adapter.dataList.clear()
                    adapter.dataList.addAll(t)
                } else {//如果不是第一页，则做下数据替换和新数据追加
                    // Pages overwrite their own slot. Example: page 3 with limit 20 gives index
                    // 40; with 55 rows held, rows 40 to 54 (15 rows) are removed and t is inserted
                    // at 40; with 40 or fewer rows, t is simply appended.
                    val index = (manager.page - 1) * manager.limit
                    val oldCount = adapter.getDataList().size
                    if (oldCount > index) {
                        var i = 0
                        // Always removes at index because later rows shift down; stops after limit
                        // rows or at the list end, whichever comes first.
                        while (i < manager.limit && i + index < oldCount) {
                            adapter.getDataList().removeAt(index)
                            i++
                        }
                        adapter.getDataList().addAll(index, t)
                    } else {
                        adapter.getDataList().addAll(t)
                    }
                }
                // One notification after all list edits, for first and later pages alike.
                adapter.notifyDataChange()
                onDataLoadingComplete(t)
                onLoadDataComplete()
            }
        })
    }

    fun setRecyclerViewAdapter(adapter: RecyclerView.Adapter<*>) {
        // Skips assigning the same adapter again, which would make RecyclerView drop and rebind
        // its views.
        if (recyclerView?.adapter === adapter) {
            return
        }
        recyclerView?.adapter = adapter
    }

    protected fun setEmptyAdapter() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        setRecyclerViewAdapter(emptyAdapter)
    }

    /**
     * Shows one row using view_item_empty; the item is always 0 and unused by the layout choice.
     */
    internal val emptyAdapter: com.dorriza.base.ui.adapter.simple.RecycleAdapter<Int> =
        object : com.dorriza.base.ui.adapter.simple.RecycleAdapter<Int>() {
            override fun getItem(position: Int): Int? {
                return 0
            }

            override fun getItemCount(): Int {
                return 1
            }

            override fun getLayoutId(position: Int): Int {
                return R.layout.view_item_empty
            }
        }

    private fun initViews(binding: ViewRecyclerBinding) {
        addTopView(binding)
        addBottomView(binding)
        addOrderView(binding)
        this.recyclerView = binding.recyclerView
        this.pullToRefresh = binding.pullRefresh as PtrFrameLayout
        recyclerView?.setHasFixedSize(hasFixedSize())
        recyclerView?.layoutManager = layoutManager
        pullToRefresh?.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                isReload = true
                // The handler reads dataManager when the gesture fires, since initData assigns it
                // only after initViews.
                if (dataManager != null) {
                    dataManager!!.reloadData()
                }
            }
        })
        pullToRefresh?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun loadMore() {
                if (dataManager != null) {
                    dataManager!!.loadData()
                }
            }
        })
    }

    /**
     * True while a refresh has not completed; false when no pull layout exists yet.
     */
    val isLoading: Boolean
        get() {
            return if (pullToRefresh != null) {
                !pullToRefresh!!.isRefreshCompeleted
            } else false
        }

    private fun addTopView(binding: ViewRecyclerBinding) {
        val topView = onCreateTopView(binding.flTop)
        if (topView != null) {
            binding.flTop.addView(topView)
            binding.flTop.visibility = View.VISIBLE
        }
    }

    private fun addBottomView(binding: ViewRecyclerBinding) {
        val bottomView = onCreateBottomView(binding.flBottom)
        if (bottomView != null) {
            binding.flBottom.addView(bottomView)
            binding.flBottom.visibility = View.VISIBLE
        }
    }

    private fun addOrderView(binding: ViewRecyclerBinding) {
        val orderView = onCreateOrderView(binding.order)
        if (orderView != null) {
            binding.order.addView(orderView)
            binding.order.visibility = View.VISIBLE
        }
    }

    fun reload() {
        if (pullToRefresh != null && pullToRefresh != null) {
            // Starts a refresh through the pull layout, the same layout whose handler calls
            // reloadData.
            pullToRefresh!!.autoRefresh()
        }
    }

    /**
     * Every row uses getItemLayoutId regardless of view type; binding runs the base adapter first,
     * then the subclass hook.
     */
    var adapter: HFAdapter<T> = object : HFAdapter<T>() {
        override fun onBindData(binding: ViewDataBinding, item: T, position: Int) {
            super.onBindData(binding, item, position)
            this@RecyclerFragment.onBindData(binding, item, position)
        }

        @LayoutRes
        override fun getLayoutId(viewType: Int): Int {
            return getItemLayoutId()
        }
    }
        set(adapter) {
            // Each assignment attaches the new adapter, resets the load-more flag and asks
            // onCreateHeaderView again, adding the header to the new adapter when one is returned.
            field = adapter
            recyclerView?.adapter = adapter
            pullToRefresh?.setLoadMoreEnable(loadMoreEnable())
            val headerView = onCreateHeaderView(recyclerView)
            if (headerView != null) {
                adapter.addHeader(headerView)
            }
        }

    /**
     * Throws ClassCastException if the activity's application is not a BaseApp.
     */
    override val baseApplication: BaseApp
        get() = requireActivity().application as BaseApp

    fun getEmptyView(parent: ViewGroup): View {
        return EmptyViewUtils.getNormalEmptyView(parent)
    }

    fun hasNextPage(): Boolean {
        return if (dataManager != null) dataManager!!.hasNextPage() else false
    }

    fun setPullToRefresh(pullToRefresh: Boolean) {
        this.pullToRefresh?.setmPullToRefresh(pullToRefresh)
    }

    fun setBottom(bottom: Int) {
        // binding is lateinit, so calling this before onCreateContentView throws
        // UninitializedPropertyAccessException.
        val params =
            binding.layout_2.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = bottom
        binding.layout_2.layoutParams = params
    }

    fun load() {
        // Does nothing until initData has created the manager.
        dataManager?.load()
    }

    fun load(position: Int) {
        dataManager?.load(position)
    }

}
