/*
 * Shows a paged list in a RecyclerView wrapped in a pull-to-refresh layout. The subclass supplies
 * onRequestData, and a PageDataManager calls it page by page. Each page result is observed here
 * and leads to one of three outcomes: a one-row empty adapter is swapped in, the data adapter is
 * rebuilt or appended to, or items are spliced in at an offset. Pull-down calls refresh, load-more
 * calls loadNextPage, and setPage reloads at an offset. Overridable create hooks add optional top,
 * middle and bottom views and adapter header and footer views. Data wiring runs once, on the
 * ON_CREATE lifecycle event.
 */
package com.dorriza.base.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chanven.lib.cptr.PtrDefaultHandler
import com.chanven.lib.cptr.PtrFrameLayout
import com.dorriza.base.R
import com.dorriza.base.databinding.ViewItemEmptyBinding
import com.dorriza.base.databinding.ViewRecyclerBinding
import com.dorriza.base.empty.showEmptyView
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.recyclerview.ExpandRecyclerAdapter
import com.dorriza.base.ui.PageDataManager
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.adapter.simple.BaseRecycleAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.viewmodel.UIViewModel

abstract class PageFragment<T> : BaseFragment<UIViewModel>() {

    var recyclerView: RecyclerView? = null
        private set

    private var ptrLayout: PtrFrameLayout? = null

    private lateinit var binding: ViewRecyclerBinding

    /**
     * True while the empty adapter and its own LinearLayoutManager are installed.
     * restoreLayoutManager checks it to decide whether the subclass layout manager must be
     * rebuilt.
     */
    private var emptyShown = false

    /**
     * Keeps initData to a single run per fragment instance, even if the content view is created
     * again.
     */
    private var dataInitialized = false

    /**
     * The value from getItemType is used directly as each row's layout id, so an override of
     * getItemType supplies the layout resource for each position.
     */
    private var adapter: BaseRecycleAdapter<T> = object : HFAdapter<T>() {
        override fun getLayoutId(i: Int): Int {
            return getItemType(i)
        }

        override fun onBindData(binding: ViewDataBinding, item: T, i: Int) {
            super.onBindData(binding, item, i)
            onBindItem(binding, item, i)
        }
    }

    /**
     * Always shows exactly one row of view_item_empty, whose contents come from bindEmptyView.
     */
    private val emptyAdapter: RecycleAdapter<Int> = object : RecycleAdapter<Int>() {

        override fun onBindData(binding: ViewDataBinding, integer: Int?, i: Int) {
            super.onBindData(binding, integer, i)
            binding as ViewItemEmptyBinding
            bindEmptyView(binding.root as ViewGroup)
        }

        override fun getLayoutId(i: Int): Int {
            return R.layout.view_item_empty
        }

        override fun getItem(i: Int): Int {
            return 0
        }

        override fun getItemCount(): Int {
            return 1
        }
    }

    private var dataManager = PageDataManager<T>()

    private fun showDataAdapter() {
        restoreLayoutManager()
        setAdapterIfChanged(adapter)
    }

    private fun showEmptyAdapter() {
        emptyShown = true
        // The empty row always gets a new LinearLayoutManager, whatever createLayoutManager
        // returns. restoreLayoutManager switches back once data arrives.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        setAdapterIfChanged(emptyAdapter)
    }

    private fun setAdapterIfChanged(adapter: RecyclerView.Adapter<*>) {
        // The identity check means that repeated page results do not re-set an adapter that is
        // already attached.
        if (recyclerView?.adapter === adapter) return
        recyclerView?.adapter = adapter
    }

    private fun replaceItem(adapter: RecycleAdapter<T>, index: Int, data: List<T>) {
        // Example: rows [a,b,c], index 1, data [x,y] gives [a,x,y,c]. Position 1 is notified as
        // changed, and 1 row is notified as inserted at 2.
        adapter.getDataList().removeAt(index)
        adapter.getDataList().addAll(index, data)
        adapter.notifyItemChanged(index)
        if (data.size > 1) {
            adapter.notifyItemRangeInserted(index + 1, data.size - 1)
        }
    }

    open fun getItemType(i: Int): Int {
        return 0
    }

    private fun attachTopView(binding: ViewRecyclerBinding) {
        val view = createTopView(binding.flTop)
        if (view != null) {
            binding.flTop.addView(view)
            binding.flTop.visibility = View.VISIBLE
        }
    }

    private fun attachMiddleView(binding: ViewRecyclerBinding) {
        val view = createMiddleView(binding.order)
        if (view != null) {
            binding.order.addView(view)
            binding.order.visibility = View.VISIBLE
        }
    }

    private fun attachBottomView(binding: ViewRecyclerBinding) {
        val view = createBottomView(binding.flBottom)
        if (view != null) {
            binding.flBottom.addView(view)
            binding.flBottom.visibility = View.VISIBLE
        }
    }

    private fun restoreLayoutManager() {
        // Skips the rebuild unless the empty adapter had replaced the layout manager.
        if (!emptyShown) return
        emptyShown = false
        recyclerView?.layoutManager = createLayoutManager()
    }

    private fun initData() {
        dataManager.run {
            pageSize = this@PageFragment.getPageSize()
            // The manager must always pass a page and a size, or the !! throws.
            setDataSource { page, size -> onRequestData(page!!, size!!) }
            // 绑定错误事件
            setOnError { this@PageFragment.onError(it) }
            observe(result, this@PageFragment) {
                // "this" is the result list. Both null and an empty list mean there is no data.
                if (isNullOrEmpty()) {
                    // 如果无数据，则禁止加载更多.
                    disableMore()
                    // 如果是刷新，则显示空item
                    if (isFirstPage()) {
                        // Only the first page swaps in the empty row. An empty later page keeps
                        // the current rows and only stops further loading.
                        showEmptyAdapter()
                    }
                    ptrLayout?.refreshComplete()
                    ptrLayout?.loadMoreComplete(false)
                    return@observe
                }
                // 数据非空时强制显示adapter
                showDataAdapter()
                // Both update methods are called, and each acts only if the adapter is the type
                // that method handles.
                updateRecycleAdapter(this@run, this)
                updateExpandAdapter(this@run, this)
                // 停止刷新操作
                ptrLayout?.refreshComplete()
                // 关闭加载更多操作
                ptrLayout?.loadMoreComplete(hasNextPage())
                onDataLoaded(this)
                onLoadFinished()
            }
        }
    }

    private fun setupRecycler(binding: ViewRecyclerBinding) {
        // The extra views are attached before the recycler and pull layout are stored. Each one
        // shows only if its hook returns a view.
        attachBottomView(binding)
        attachTopView(binding)
        attachMiddleView(binding)
        recyclerView = binding.recyclerView
        ptrLayout = binding.pullRefresh
        recyclerView?.setHasFixedSize(isFixedSize())
        recyclerView?.layoutManager = createLayoutManager()
        ptrLayout?.run {
            setPtrHandler(object : PtrDefaultHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // Pulling down reloads from the first page through the manager.
                    dataManager.refresh()
                }
            })
            setOnLoadMoreListener { dataManager.loadNextPage() }
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    fun getPtrLayout(): PtrFrameLayout? {
        return ptrLayout
    }

    open fun isFixedSize(): Boolean {
        return true
    }

    fun finishRefresh() {
        // Asks the pull layout to start a refresh. Before setupRecycler has run, ptrLayout is null
        // and nothing happens.
        ptrLayout?.autoRefresh()
    }

    open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    open fun createTopView(parent: ViewGroup?): View? {
        return null
    }

    open fun createFooterView(parent: ViewGroup?): View? {
        return null
    }

    open fun createHeaderView(parent: ViewGroup?): View? {
        return null
    }

    open fun createMiddleView(parent: ViewGroup?): View? {
        return null
    }

    open fun createBottomView(parent: ViewGroup?): View? {
        return null
    }

    /**
     * 列表项绑定回调
     */
    open fun onBindItem(binding: ViewDataBinding?, item: T, position: Int) {}

    /**
     * 数据加载成功回调
     */
    open fun onDataLoaded(data: List<T>?) {}

    /**
     * 数据加载失败回调
     */
    open fun onError(error: ApiError) {}

    /**
     * 数据加载完成回调
     */
    open fun onLoadFinished() {}

    fun setAdapter(adapter: BaseRecycleAdapter<T>) {
        this.adapter = adapter
        recyclerView?.adapter = adapter
        // Load-more availability is set again on every adapter change.
        ptrLayout?.setLoadMoreEnable(isLoadMoreEnabled())
        // On each call with an HFAdapter, the header and footer hooks are called again and any
        // returned view is added.
        if (adapter is HFAdapter<*>) {
            val header = createHeaderView(recyclerView)
            val footer = createFooterView(recyclerView)
            if (header != null) {
                (adapter as HFAdapter<T>).addHeader(header)
            }
            if (footer != null) {
                (adapter as HFAdapter<T>).addFooter(footer)
            }
        }
    }

    fun setBottomMargin(bottomMargin: Int) {
        // layout_2 must use FrameLayout params, and binding is only set once onCreateContentView
        // has run.
        val params = binding.layout_2.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = bottomMargin
        binding.layout_2.layoutParams = params
    }

    open fun bindEmptyView(parent: ViewGroup) {
        showEmptyView(parent)
    }

    fun setPullToRefresh(pullToRefresh: Boolean) {
        ptrLayout?.setmPullToRefresh(pullToRefresh)
    }

    @Suppress("UNCHECKED_CAST")
    fun <Adapter : BaseRecycleAdapter<T>> getAdapter() = adapter as Adapter

    open fun getRecyclerPadding(): Int {
        return -1
    }

    /**
     * Returns false until the pull layout exists, and false while it is refreshing.
     */
    fun isIdle() = ptrLayout?.let {
        !it.isRefreshing
    } ?: false

    open fun getPageSize(): Int {
        return 10
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(container, R.layout.view_recycler)
        // -1 keeps the layout's own padding. Any other value pads only the left and right sides.
        getRecyclerPadding().let {
            if (it != -1) {
                binding.recyclerView.setPadding(it, 0, it, 0)
            }
        }
        binding.pullRefresh.disableWhenHorizontalMove(true)
        setupRecycler(binding)

        setAdapter(adapter)

        // An observer added after the lifecycle is already created still gets ON_CREATE replayed,
        // so initData runs as soon as the observer is registered.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_CREATE && !dataInitialized) {
                dataInitialized = true
                initData()
            }
        })
    }


    abstract fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<T>>

    fun setPage(index: Int) {
        // The manager reloads so that the next result is spliced in at this index instead of
        // replacing or appending.
        dataManager.loadAtOffset(index)
    }

    private fun updateExpandAdapter(dataManager: PageDataManager<T>, data: List<T>) {
        (adapter as? ExpandRecyclerAdapter<*, T>)?.let { adapter ->
            if (dataManager.isFirstPage()) {
                // The first page clears the expandable adapter before setting the data. Later
                // pages are added to the end.
                adapter.clear2()
                adapter.setData(data)
            } else {
                adapter.addAll(data)
            }
        }
    }

    /**
     * 更新
     */
    private fun updateRecycleAdapter(dataManager: PageDataManager<T>, data: List<T>) {
        (adapter as? RecycleAdapter<T>)?.let { adapter ->
            if (dataManager.isFirstPage()) {
                // 如果重置了偏移指标,则替换一个Item.
                val offset = dataManager.offset
                // With no offset, the first page replaces every row, e.g. 25 old rows become the
                // 10 new ones.
                if (offset == null) {
                    adapter.getDataList().clear()
                    adapter.getDataList().addAll(data)
                    adapter.notifyDataChange()
                } else {
                    replaceItem(adapter, offset, data)
                    // The offset is cleared so the next result is handled as a normal replace or
                    // append.
                    dataManager.offset = null
                }
            } else {
                val offset = dataManager.offset
                // 如果重置了指标,所刷新数据,而非追加数据
                if (offset != null) {
                    // When a later page arrives with an offset, the rows at that index are spliced
                    // in instead of appended.
                    replaceItem(adapter, offset, data)
                    dataManager.offset = null
                } else {
                    Log.e(PageFragment::class.java.name, "追加")
                    // 追加
                    val size = adapter.getDataList().size
                    adapter.getDataList().addAll(data)
                    // Example: 10 existing rows and a 10-item page notify an insert of 10 rows
                    // starting at position 10.
                    adapter.notifyItemRangeInserted(size, data.size)
                }
            }
        }
    }

}
