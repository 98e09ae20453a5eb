/*
 * Drives a pull-to-refresh, pageable ExpandableListView whose rows come from a DataManager.
 * initData builds the DataManager, routes its page requests, cache key and local preload to the
 * abstract hooks, and observes its data source. initView binds the list and the refresh frame,
 * wiring pull-down to reloadData and load-more to loadData. Subclasses must call setAdapter after
 * onCreateContentView, because the observer and updata write into the adapter. Optional hook views
 * fill fixed slots of the layout.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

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

public abstract class ExpandableListActivity<T> extends BaseActivity {
    private ViewExpandableBinding binding;
    private ExpandableListView listView;
    private DataManager<T> dataManager;
    private PtrFrameLayout pullToRefresh;
    private SimpleExpandableAdapter adapter;

    public void setRefreshComplete() {
        pullToRefresh.refreshComplete();
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = (ViewExpandableBinding) inflateView(container, R.layout.view_expandable);
        initData();
        initView(binding);
    }


    private void initData() {
        // Each network request asks the subclass for nextPage(). A null result from the subclass's
        // loadFromDB yields a LiveData that never receives a value.
        dataManager = new DataManager<T>(getBaseApplication()) {
            @Override
            protected LiveData<ApiResponse<PageResult<T>>> requestData() {
                return ExpandableListActivity.this.onRequestData(nextPage());
            }

            @Override
            protected String firstPageCacheKey() {
                return ExpandableListActivity.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> loadFromDB() {
                List<T> listData = ExpandableListActivity.this.loadFromDB();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (listData != null) {
                    liveData.setValue(listData);
                }
                return liveData;
            }

            @Override
            protected void onFetchError(ApiError error) {
                pullToRefresh.refreshComplete();
                ApiManager.showError(ExpandableListActivity.this, error);
            }


        };
        // The observer dereferences pullToRefresh and adapter, so both must be set before the data
        // source first emits. On page 1 it resets the refresh frame. In every case it then reports
        // whether more pages remain, before the null check, so a null emission still updates the
        // load-more footer.
        dataManager.getDataSource().observe(this, data -> {
            if (dataManager.getPage() == 1) {
                pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                pullToRefresh.refreshComplete();
                pullToRefresh.loadMoreComplete(false);
            }
            pullToRefresh.loadMoreComplete(dataManager.hasNextPage());
            if (data == null) return;
            // An empty list also ends both indicators with nothing more to load. It still falls
            // through, so an empty first page clears the adapter.
            if (data.size() == 0) {
                pullToRefresh.refreshComplete();
                pullToRefresh.loadMoreComplete(false);
            }
            // Only the first page replaces the contents; later pages are appended by updata, so
            // page 2's groups land after page 1's.
            if (dataManager.getPage() == 1) {
                adapter.clear();
            }
            updata(data);
        });
    }

    /**
     * Appends a page to the adapter, using appendSingleData when it is a SingleExpandableAdapter.
     * Then, if isExpandGroup allows, it expands every group, including groups expanded earlier, so
     * newly added groups open too.
     */
    @SuppressWarnings("unchecked")
    public void updata(List<T> data) {
        if (adapter instanceof SingleExpandableAdapter) {
            ((SingleExpandableAdapter) adapter).appendSingleData(data);
        } else {
            adapter.appendData(data);
        }

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (isExpandGroup()) {
                listView.expandGroup(i);
            }
        }
    }

    /**
     * 缓存key
     *
     * @return 缓存的key
     */
    protected abstract String getCacheKey();

    /**
     * 网络请求前加载数据接口
     *
     * @return 当前页的数据
     */
    protected abstract List<T> loadFromDB();

    /**
     * 网络请求接口
     *
     * @param page 页码
     * @return LiveData<ApiResponse<PageResult<T>>>
     */
    protected abstract LiveData<ApiResponse<PageResult<T>>> onRequestData(int page);

    /**
     * The hook views are added before the list and frame are bound. Load-more starts enabled
     * according to isEnableLoadMore and is set again on each first page.
     */
    private void initView(ViewExpandableBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        addContentView(binding);
        addOrderView(binding);
        addContentOrderView(binding);
        listView = binding.lvList;
        // This divider height is in pixels; setDivier replaces it with a density-scaled value.
        listView.setDividerHeight(1);
        pullToRefresh = binding.pullRefresh;
        pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnChildClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);
        pullToRefresh.setOnLoadMoreListener(() -> dataManager.loadData());

    }

    /**
     * Each add*View method follows one pattern: the hook gets its container as parent, and only a
     * non-null view is added, with the container then made visible.
     */
    private void addTopView(ViewExpandableBinding binding) {
        View topView = onCreateTopView(binding.flTop);
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addContentOrderView(ViewExpandableBinding binding) {
        View topView = onCreateContentOrder(binding.contentOrder);
        if (topView != null) {
            binding.contentOrder.addView(topView);
            binding.contentOrder.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewExpandableBinding binding) {
        View bottomView = onCreateBottomView(binding.flBottom);
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void addContentView(ViewExpandableBinding binding) {
        View topContent = getTopContent(binding.flContent1);
        if (topContent != null) {
            binding.flContent1.addView(topContent);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
    }

    private void addOrderView(ViewExpandableBinding binding) {
        View topView = onCreateOrderView(binding.order);
        if (topView != null) {
            binding.order.addView(topView);
            binding.order.setVisibility(View.VISIBLE);
        }
    }

    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    public View onCreateTopView(ViewGroup root) {
        return null;
    }

    public View onCreateBottomView(ViewGroup root) {
        return null;
    }

    protected View onCreateHeaderView(ViewGroup root) {
        return null;
    }

    protected View onCreateFooterView(ViewGroup root) {
        return null;
    }

    protected View onCreateOrderView(ViewGroup root) {
        return null;
    }

    protected View onCreateContentOrder(ViewGroup root) {
        return null;
    }

    protected View getTopContent(ViewGroup container) {
        return null;
    }

    protected boolean onItemClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        return false;
    }

    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    public boolean isExpandGroup() {
        return true;
    }

    /**
     * Must run after onCreateContentView, since it uses listView and binding. Header and footer
     * are attached before the adapter is set. The empty view is used only when the subclass
     * supplies neither, so a header or footer suppresses it. Groups already in the adapter are
     * expanded right away, and group clicks go to onGroupClick.
     */
    public void setAdapter(SimpleExpandableAdapter adapter) {
        this.adapter = adapter;
        View header = onCreateHeaderView(listView);
        if (header != null) {
            listView.addHeaderView(header);
        }
        View footer = onCreateFooterView(listView);
        if (footer != null) {
            listView.addFooterView(footer);
        }
        if (header == null && footer == null) {
            View emptyView = getEmptyView(binding.rlContainer);
            if (emptyView != null) {
                binding.lvList.setEmptyView(emptyView);
            }
        }
        listView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (isExpandGroup()) {
                listView.expandGroup(i);
            }
        }
        listView.setOnGroupClickListener(this::onGroupClick);
    }

    /**
     * v is in dp; it is scaled by screen density and truncated, so 0.5 at density 3.0 gives 1.5,
     * stored as 1 px. color is passed to ContextCompat.getDrawable, so it must be a resource id
     * that resolves as a drawable.
     */
    public void setDivier(float v, int color) {
        listView.setDivider(ContextCompat.getDrawable(this, color));
        listView.setDividerHeight((int) (v * getResources().getDisplayMetrics().density));
    }

    public void setPullToRefresh(boolean b) {
        pullToRefresh.setmPullToRefresh(b);
    }

    public View getEmptyView(ViewGroup root) {
        return EmptyViewUtils.getNormalEmptyView(root);

    }

    public PtrFrameLayout getPullToRefresh() {
        return pullToRefresh;
    }

    /**
     * Starts the frame's refresh from code; the handler set in initView then calls
     * dataManager.reloadData().
     */
    public void reload() {
        pullToRefresh.autoRefresh();
    }

    public ExpandableListView getListView() {
        return listView;
    }
}
