/*
 * Shows paged rows in a pull-to-refresh ListView backed by a SimpleAdapter. initData creates a
 * DataManager whose requests, cache key and local preload come from the abstract hooks, and
 * observes its data. initView binds the list and the refresh frame, wiring pull-down to reloadData
 * and load-more to loadData. setAdapter must be called after onCreateContentView and before the
 * first data arrives, because the observer writes into the adapter's list directly.
 */
package com.dorriza.base.ui.activies;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.R;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.model.api.PageResult;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.error.ApiError;
import com.dorriza.base.ui.DataManager;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.utils.EmptyViewUtils;

import java.util.List;

@Deprecated
public abstract class ListActivity<T> extends BaseActivity {
    private ViewListBinding binding;
    private ListView listView;
    private DataManager<T> dataManager;
    private PtrFrameLayout pullToRefresh;
    private SimpleAdapter<T> adapter;

    public void setRefreshComplete() {
        pullToRefresh.refreshComplete();
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = (ViewListBinding) inflateView(container, R.layout.view_list);
        initData();
        initView(binding);
    }


    private void initData() {
        // Requests use nextPage() from the DataManager. A null local list produces a LiveData that
        // stays without a value, and a fetch error ends the pull-down spinner before the error is
        // shown.
        dataManager = new DataManager<T>(getBaseApplication()) {
            @Override
            protected LiveData<ApiResponse<PageResult<T>>> requestData() {
                return ListActivity.this.onRequestData(nextPage());
            }

            @Override
            protected String firstPageCacheKey() {
                return ListActivity.this.getCacheKey();
            }

            @Override
            protected LiveData<List<T>> loadFromDB() {
                List<T> listData = ListActivity.this.loadFromDB();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (listData != null) {
                    liveData.setValue(listData);
                }
                return liveData;
            }

            @Override
            protected void onFetchError(ApiError error) {
                pullToRefresh.refreshComplete();
                ApiManager.showError(ListActivity.this, error);
            }
        };
        // On page 1 the frame is reset, and load-more is closed only when no next page exists.
        // Then, before the null check, the load-more state is set from hasNextPage, so even a null
        // emission updates the footer.
        dataManager.getDataSource().observe(this, data -> {
            if (dataManager.getPage() == 1) {
                pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                pullToRefresh.refreshComplete();
                if (!dataManager.hasNextPage()) {
                    pullToRefresh.loadMoreComplete(false);
                }
            }
            pullToRefresh.loadMoreComplete(dataManager.hasNextPage());
            if (data == null) return;
            // An empty list stops the spinner, and closes load-more only when hasNextPage is
            // false.
            if (data.size() == 0) {
                pullToRefresh.refreshComplete();
                if (!dataManager.hasNextPage()) {
                    pullToRefresh.loadMoreComplete(false);
                }
            }
            // Page 1 replaces the rows, and later pages are appended after them; for example, 20
            // rows followed by 20 more gives 40. notifyDataChange then redraws the list.
            if (dataManager.getPage() == 1) {
                adapter.getDataList().clear();
            }
            // An empty first page leaves the list empty; an empty later page keeps what is loaded.
            if (data.size() == 0 && dataManager.getPage() == 1) {
                adapter.getDataList().clear();
            }
            adapter.getDataList().addAll(data);
            adapter.notifyDataChange();
        });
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
     * Hook views go in first, then the list and the refresh frame are bound. Row clicks and long
     * clicks go to the overridable handlers.
     */
    private void initView(ViewListBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        addContentView(binding);
        listView = binding.lvList;
        pullToRefresh = binding.pullRefresh;
        pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });
        listView.setOnItemClickListener(this::onItemClick);
        listView.setOnItemLongClickListener(this::onItemLongClick);
        pullToRefresh.setOnLoadMoreListener(() -> dataManager.loadData());
    }

    /**
     * The add*View methods add a hook's view to its container, and show the container only when
     * the hook returns non-null.
     */
    private void addTopView(ViewListBinding binding) {
        View topView = onCreateTopView(binding.flTop);
        if (topView != null) {
            binding.flTop.addView(topView);
            binding.flTop.setVisibility(View.VISIBLE);
        }
    }

    private void addBottomView(ViewListBinding binding) {
        View bottomView = onCreateBottomView(binding.flBottom);
        if (bottomView != null) {
            binding.flBottom.addView(bottomView);
            binding.flBottom.setVisibility(View.VISIBLE);
        }
    }

    private void addContentView(ViewListBinding binding) {
        View topContent = getTopContent(binding.flContent1);
        if (topContent != null) {
            binding.flContent1.addView(topContent);
            binding.flContent1.setVisibility(View.VISIBLE);
        }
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

    protected View getTopContent(ViewGroup container) {
        return null;
    }

    /**
     * Row clicks do nothing by default; this no-op is the listener installed in initView.
     */
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    protected boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * Header and footer are attached before the adapter is set. The empty view from getEmptyView
     * is installed whenever it is non-null, even alongside a header or footer.
     */
    public void setAdapter(SimpleAdapter<T> adapter) {
        this.adapter = adapter;
        View header = onCreateHeaderView(listView);
        if (header != null) {
            listView.addHeaderView(header);
        }
        View footer = onCreateFooterView(listView);
        if (footer != null) {
            listView.addFooterView(footer);
        }
        View emptyView = getEmptyView(binding.rlContainer);
        if (emptyView != null) {
            binding.lvList.setEmptyView(emptyView);
        }
        listView.setAdapter(adapter);
    }

    /**
     * v is in dp, scaled by density and truncated to pixels; for example, 1.0 at density 2.75
     * gives 2 px. color is resolved as a drawable resource.
     */
    public void setDivier(float v, int color) {
        listView.setDivider(ContextCompat.getDrawable(this, color));
        listView.setDividerHeight((int) (v * getResources().getDisplayMetrics().density));
    }

    public View getEmptyView(ViewGroup root) {
        return EmptyViewUtils.getNormalEmptyView(root);

    }


    /**
     * Starts the frame's automatic refresh, whose handler from initView calls
     * dataManager.reloadData().
     */
    public void reload() {
        pullToRefresh.autoRefresh();
    }

    public ListView getListView() {
        return listView;
    }
}
