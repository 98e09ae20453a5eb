/*
 * Provides a paged expandable list with pull-to-refresh. Subclasses supply page requests, a local
 * fallback list and a cache key, and a DataManager built in initData combines them into one
 * LiveData stream. onCreateContentView inflates the layout, creates the DataManager and its
 * observer, and then wires the pull-to-refresh frame: a pull-down calls reloadData and load-more
 * calls loadData. When page 1 arrives the adapter is cleared first, and each page is then appended
 * through updata, which also expands the groups. setAdapter uses listView and binding, so it must
 * run after the content view has been created.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewExpandableBinding;
import com.dorriza.base.model.api.PageResult;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.error.ApiError;
import com.dorriza.base.ui.DataManager;
import com.dorriza.base.ui.adapter.SingleExpandableAdapter;
import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter;
import com.dorriza.base.utils.EmptyViewUtils;

import java.util.List;

public abstract class ExpandableListFragment<T> extends BaseFragment {

    @Nullable
    protected abstract LiveData<ApiResponse<PageResult<T>>> onRequestData(int nextPage);

    /**
     * The DataManager's loadFromDB wraps this result in LiveData. A null result leaves that
     * LiveData without a value.
     */
    protected abstract List<T> loadFromDB();

    /**
     * 当回调数据时具体的视图处理
     */
    public void updata(List<T> data) {
        // A SingleExpandableAdapter is given its own append method. Every other
        // SimpleExpandableAdapter goes through appendData.
        if(adapter instanceof SingleExpandableAdapter){
            ((SingleExpandableAdapter) adapter).appendSingleData(data);
        }else{
            adapter.appendData(data);
        }
        // 展开所有子类
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // The group count is read after the append, so new groups are included. isExpandGroup
            // is checked for each group, so returning false leaves every group as the adapter left
            // it.
            if (isExpandGroup())
                listView.expandGroup(i);
        }
    }

    /**
     * Used directly as the OnChildClickListener. Returning true tells ExpandableListView the click
     * was handled.
     */
    protected boolean onItemClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    /**
     * position is the flat AdapterView position, which counts header views, group rows and visible
     * child rows together.
     */
    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * Read when the view is set up and again on every page-1 result, so an override switches
     * load-more for the whole list.
     */
    protected boolean isEnableLoadMore() {
        return true;
    }

    /**
     * 是否展开所有的父类
     */
    public boolean isExpandGroup() {
        return true;
    }

    /**
     * Each slot hook gets its container as parent. Only a non-null result is added to that
     * container and made visible; null leaves the slot untouched.
     */
    protected View onCreateContentOrder(ViewGroup order) {
        return null;
    }

    /**
     * 创建顶部悬浮视图
     */
    protected View onCreateOrderView(ViewGroup order) {
        return null;
    }

    /**
     * 创建ListView的头部
     */
    protected View onCreateHeaderView(ViewGroup ListView) {
        return null;
    }

    /**
     * 创建底部悬浮视图
     */
    public View onCreateBottomView(ViewGroup bottom) {
        return null;
    }

    protected View onCreateFooterView(ViewGroup ListView) {
        return null;
    }

    /**
     * Assigned only by setAdapter. The data observer and updata use it directly, so it must be set
     * before the first page is delivered.
     */
    private SimpleExpandableAdapter adapter;

    private ViewExpandableBinding binding;

    private ExpandableListView listView;

    /**
     * 创建顶部视图
     */
    public View onCreateTopView(ViewGroup top) {
        return null;
    }

    /**
     * 获取顶部容器的视图
     */
    protected View getTopContent(ViewGroup top_content) {
        return null;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first because both init steps read binding. initData runs before
        // initView, yet its observer reads pullToRefresh, which initView assigns; LiveData
        // dispatches to a lifecycle owner only once it is started.
        binding = (ViewExpandableBinding) inflateView(container, R.layout.view_expandable);
        initData();
        initView(binding);
    }

    private void initData() {
        // The anonymous DataManager forwards its callbacks to this fragment's abstract methods, so
        // subclasses never extend DataManager themselves.
        dataManager = new DataManager<T>(getBaseApplication()) {

            @Nullable
            @Override
            protected LiveData<ApiResponse<PageResult<T>>> requestData() {
                return ExpandableListFragment.this.onRequestData(nextPage());
            }

            @NonNull
            @Override
            protected String firstPageCacheKey() {
                return getCacheKey();
            }

            @NonNull
            @Override
            protected LiveData<List<T>> loadFromDB() {
                List<T> data = ExpandableListFragment.this.loadFromDB();
                // With no local data, an empty MutableLiveData is returned. This satisfies the
                // @NonNull contract, but observers receive nothing from it.
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (data != null) {
                    liveData.setValue(data);
                }
                return liveData;
            }

            @Override
            protected void onFetchError(@NonNull ApiError error) {
                // Stops the refresh header so a failed request does not leave it spinning.
                // requireContext throws IllegalStateException if the fragment is detached.
                pullToRefresh.refreshComplete();
                ApiManager.showError(requireContext(), error);
            }
        };
        dataManager.getDataSource().observe(this, data -> {
            // Page 1 means a fresh load or refresh. The load-more switch is reapplied and both
            // indicators are reset before the page's real hasNextPage state is applied.
            if (dataManager.getPage() == 1) {
                // 是否启用上拉加载更多
                pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                pullToRefresh.refreshComplete();
                pullToRefresh.loadMoreComplete(false);
            }
            // Runs for every page and overrides the false set above, so load-more stays enabled
            // only while the DataManager reports another page.
            pullToRefresh.loadMoreComplete(dataManager.hasNextPage());
            // A null value carries no rows. The indicators have already been updated, so the list
            // is left as it is.
            if (data == null) return;
            // An empty page closes both indicators again. On page 1 the clear below still runs, so
            // a refresh that returns zero items removes the old rows.
            if (data.size() == 0) {
                pullToRefresh.refreshComplete();
                pullToRefresh.loadMoreComplete(false);
            }
            // Clearing only on page 1 lets later pages accumulate. For example, page 1 with 5
            // groups followed by page 2 with 3 groups leaves 8.
            if (dataManager.getPage() == 1)
                adapter.clear();
            updata(data);
        });
    }

    private PtrFrameLayout pullToRefresh;

    private void initView(ViewExpandableBinding binding) {
        // 添加顶部视图
        addTopView(binding);
        // 添加底部视图
        addBottomView(binding);
        // 添加顶部内容视图
        addContentView(binding);
        // 添加悬浮视图
        addOrderView(binding);
        // 添加内容顶部排序视图
        addContentOrderView(binding);

        listView = binding.lvList;

        // The default 1 px divider; setDivier replaces both the drawable and this height.
        listView.setDividerHeight(1);

        pullToRefresh = binding.pullRefresh;
        // 加载更多开关
        pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
        // A pull-down hands control to reloadData, and the resulting data comes back through the
        // observer set up in initData.
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        listView.setVerticalScrollBarEnabled(false);
        // Method references forward clicks to the overridable hooks, so each hook's boolean
        // becomes the listener's handled flag.
        listView.setOnChildClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);
        // Load-more calls loadData without touching the page itself; the page sent to
        // onRequestData comes from nextPage() inside requestData.
        pullToRefresh.setOnLoadMoreListener(() -> {
            dataManager.loadData();
        });
    }

    /**
     * Each add helper passes its container to the hook as parent and attaches only a non-null
     * result.
     */
    private void addContentOrderView(ViewExpandableBinding binding) {
        View view = onCreateContentOrder(binding.contentOrder);
        if (view != null) {
            binding.contentOrder.addView(view);
            binding.contentOrder.setVisibility(View.VISIBLE);
        }
    }

    private void addTopView(ViewExpandableBinding binding) {
        View view = onCreateTopView(binding.flTop);
        if (view != null) {
            binding.flTop.addView(view);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewExpandableBinding binding) {
        View view = onCreateBottomView(binding.flBottom);
        if (view != null) {
            binding.flBottom.addView(view);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void addContentView(ViewExpandableBinding binding) {
        View view = getTopContent(binding.flContent1);
        if (view != null) {
            binding.flContent1.addView(view);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
    }

    private void addOrderView(ViewExpandableBinding binding) {
        View view = onCreateOrderView(binding.order);
        if (view != null) {
            binding.order.addView(view);
            binding.order.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 控制是否可以展开父子类
     */
    public boolean canFold() {
        return true;
    }

    private DataManager<T> dataManager;

    /**
     * Header and footer views are added before the ListView receives its adapter.
     */
    public void setAdapter(SimpleExpandableAdapter adapter) {
        this.adapter = adapter;
        View headerView = onCreateHeaderView(listView);
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        View footerView = onCreateFooterView(listView);
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        // The empty view is set only when there is neither a header nor a footer. When either is
        // present, the list keeps showing it instead of switching to the empty view.
        if (headerView == null && footerView == null) {
            View emptyView = getEmptyView(binding.rlContainer);
            if (emptyView != null) {
                binding.lvList.setEmptyView(emptyView);
            }
        }

        listView.setAdapter(adapter);
        // 展开所有子类
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Expands only the groups the adapter already holds; groups appended later are
            // expanded by updata.
            if (isExpandGroup())
                listView.expandGroup(i);
        }
        // onGroupClick always runs. Returning true marks the click as handled, which stops
        // ExpandableListView from toggling the group, so canFold() returning false keeps every
        // group in its current state.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            onGroupClick(parent, v, groupPosition, id);
            return !canFold();
        });
    }

    public void onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    }

    /**
     * @param height dp值
     * @param color  分割线的drawable资源
     */
    public void setDivier(float height, int color) {
        // color is a drawable resource id resolved through ContextCompat.getDrawable, not a colour
        // value.
        listView.setDivider(ContextCompat.getDrawable(requireContext(),color));
        // dp转像素
        int dividerHeightPx = (int) (height * getResources().getDisplayMetrics().density);
        listView.setDividerHeight(dividerHeightPx);
    }

    /**
     * 是否启动下拉刷新
     */
    public void setPullToRefresh(boolean isPullToRefresh) {
        pullToRefresh.setmPullToRefresh(isPullToRefresh);
    }

    /**
     * Returned to the DataManager as its first-page cache key.
     */
    protected abstract String getCacheKey();

    /**
     * Used only by setAdapter when the list has no header or footer. Returning null leaves the
     * list without an empty view.
     */
    public View getEmptyView(ViewGroup rlContainer) {
        return EmptyViewUtils.getNormalEmptyView(rlContainer);
    }

    public PtrFrameLayout getPullToRefresh() {
        return pullToRefresh;
    }

    public void reload() {
        // Starts the frame's own refresh rather than calling reloadData directly; the PtrHandler
        // registered in initView then performs the reload.
        pullToRefresh.autoRefresh();
    }

    public ExpandableListView getListView() {
        return listView;
    }

    /**
     * 完成下拉刷新
     */
    public void setRefreshComplete() {
        pullToRefresh.refreshComplete();
    }
}
