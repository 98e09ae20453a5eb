/*
 * Loads paged data into a plain ListView inside a pull-to-refresh frame. onCreateView inflates the
 * layout itself, sets up the top and bottom slots and refresh handlers in initViews, then creates
 * the DataManager and its observer in initData; onCreateContentView is left empty. Each result is
 * appended to a SimpleAdapter, with page 1 replacing the rows. Results are skipped until
 * setAdapter has been called.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.base.BaseApp;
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
public abstract class ListFragment<T> extends BaseFragment {

    @Nullable
    protected abstract LiveData<ApiResponse<PageResult<T>>> onRequestData(int nextPage);

    protected abstract List<T> loadFromDB();

    /**
     * Read once in initViews for the initial load-more state. isEnableLoadMore is applied on every
     * page-1 result, so the two can differ.
     */
    protected boolean loadMoreEnable() {
        return true;
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    protected View onCreateHeaderView(ViewGroup listView) {
        return null;
    }

    protected View onCreateFooterView(ViewGroup listView) {
        return null;
    }

    private SimpleAdapter<T> adapter;

    private ViewListBinding binding;

    private ListView listView;

    public View onCreateTopView(ViewGroup top) {
        return null;
    }

    public View onCreateBottomView(ViewGroup top) {
        return null;
    }

    /**
     * Left empty because the overridden onCreateView below does the inflation.
     */
    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_list, container, false);
        // Lets horizontal swipes reach child views instead of starting a pull-down.
        binding.pullRefresh.disableWhenHorizontalMove(true);
        // initViews assigns pullToRefresh and listView before initData registers the observer that
        // uses them.
        initViews(binding);
        initData();
        return binding.getRoot();
    }

    private void initData() {

        // Forwards the DataManager callbacks to this fragment's abstract methods, as in the other
        // list fragments.
        dataManager = new DataManager<T>(getBaseApplication()) {

            @Nullable
            @Override
            protected LiveData<ApiResponse<PageResult<T>>> requestData() {
                return ListFragment.this.onRequestData(nextPage());
            }

            @NonNull
            @Override
            protected String firstPageCacheKey() {
                return getCacheKey();
            }

            @NonNull
            @Override
            protected LiveData<List<T>> loadFromDB() {
                List<T> data = ListFragment.this.loadFromDB();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (data != null) {
                    liveData.setValue(data);
                }
                return liveData;
            }

            @Override
            protected void onFetchError(@NonNull ApiError error) {
                // Stops the refresh indicator after a failed request; the load-more state is left
                // as it was.
                pullToRefresh.refreshComplete();

                ApiManager.showError(getContext(), error);
            }
        };
        dataManager.getDataSource().observe(this, data -> {
            // Results delivered before setAdapter are skipped, not kept, so a later refresh or
            // load is needed to show them.
            if (adapter == null) {
                return;
            }
            // Page 1 reapplies the load-more switch and turns it off if no page follows; the call
            // after this block then applies hasNextPage for every page.
            if (dataManager.getPage() == 1) {
                pullToRefresh.setLoadMoreEnable(isEnableLoadMore());
                pullToRefresh.refreshComplete();
                if (!dataManager.hasNextPage()) {
                    pullToRefresh.loadMoreComplete(false);
                }
            }
            pullToRefresh.loadMoreComplete(dataManager.hasNextPage());
            if (data == null) return;
            if (data.size() == 0) {
                pullToRefresh.refreshComplete();
                if (!dataManager.hasNextPage()) {
                    pullToRefresh.loadMoreComplete(false);
                }
            }
            // Page 1 replaces the rows and later pages append. For example, 20 rows plus a page of
            // 10 gives 30.
            if (dataManager.getPage() == 1)
                adapter.getDataList().clear();
            adapter.getDataList().addAll(data);
            adapter.notifyDataChange();
        });
    }

    /**
     * Returned to the DataManager as its first-page cache key.
     */
    protected abstract String getCacheKey();

    private PtrFrameLayout pullToRefresh;

    private void initViews(ViewListBinding binding) {
        addTopView(binding);
        addBottomView(binding);
        listView = binding.lvList;

        pullToRefresh = binding.pullRefresh;
        // Uses loadMoreEnable for the initial state; page-1 results later switch to
        // isEnableLoadMore.
        pullToRefresh.setLoadMoreEnable(loadMoreEnable());
        pullToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                dataManager.reloadData();
            }
        });

        pullToRefresh.setOnLoadMoreListener(() -> {
            dataManager.loadData();
        });


    }

    /**
     * True from the start of a pull-down until refreshComplete runs in the observer or the error
     * handler.
     */
    public boolean isLoading() {
        return !pullToRefresh.isRefreshCompeleted();
    }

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

    private DataManager<T> dataManager;

    public void reload() {
        // Does nothing before onCreateView has assigned pullToRefresh.
        if (pullToRefresh != null) {
            pullToRefresh.autoRefresh();
        }
    }

    /**
     * Needs listView and binding, so call it after onCreateView. Unlike the expandable list
     * fragment, this sets the empty view even when header or footer views exist.
     */
    public void setAdapter(SimpleAdapter<T> adapter) {
        this.adapter = adapter;
        View headerView = onCreateHeaderView(listView);
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        View footerView = onCreateFooterView(listView);
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        View emptyView = getEmptyView(binding.rlContainer);
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        listView.setAdapter(adapter);
    }


    @Override
    public BaseApp getBaseApplication() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return (BaseApp) requireActivity().getApplication();
    }

    public View getEmptyView(ViewGroup rlContainer) {
        return EmptyViewUtils.getNormalEmptyView(rlContainer);
    }

    public ListView getListView() {
        return listView;
    }


    public PtrFrameLayout getPullToRefresh() {
        return pullToRefresh;
    }

    public int getTotalCount() {
        // dataManager is created in onCreateView, so this works only after the view exists.
        return dataManager.getTotalCount();
    }


}
