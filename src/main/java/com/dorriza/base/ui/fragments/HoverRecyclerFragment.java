/*
 * Shows paged data in a RecyclerView below an app bar, with optional header, top, hover and order
 * views supplied by overridable hooks. onCreateContentView inflates the layout, assigns
 * recyclerView, creates the DataManager with its observer, and wires the PushLayout. A pull-down
 * sets isReload and reloads; load-more moves to the next page and loads it. The observer merges
 * each result into the RecycleAdapter, and swaps in a one-row placeholder adapter when page 1 is
 * empty and there is no header view. An AppBarScrollListener on the list reports the app bar's
 * collapsed state to an optional AppBarLayoutCloseListener.
 */
package com.dorriza.base.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.R;
import com.dorriza.base.databinding.HoverRecyclerFragmentBinding;
import com.dorriza.base.model.api.PageResult;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.network.api.error.ApiError;
import com.dorriza.base.ui.DataManager;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.widget.PushLayout;
import com.dorriza.base.utils.AppBarScrollListener;

import java.util.List;

/**
 * RecyclerView框架
 */
public abstract class HoverRecyclerFragment<T> extends BaseFragment {

    /**
     * Backs the DataManager's requestData and receives the page number from its nextPage().
     */
    @Nullable
    protected abstract LiveData<ApiResponse<PageResult<T>>> onRequestData(int nextPage);

    protected abstract List<T> loadFromDB();

    /**
     * Returned to the DataManager as its first-page cache key.
     */
    protected abstract String getCacheKey();

    /**
     * AppBarLayout收起状态监听
     */
    public interface AppBarLayoutCloseListener {
        /**
         * AppBarLayout是否已收起
         */
        void isAppBarLayoutClose(boolean close);
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    /**
     * Set by a pull-down reload. While it is set, a non-empty result replaces the rows instead of
     * being appended; it is reset when page 1 or an empty result arrives.
     */
    private boolean isReload = false;
    private HoverRecyclerFragmentBinding binding;

    private DataManager<T> dataManager;

    private void initData() {
        // Forwards the DataManager callbacks to this fragment's abstract methods, as in the other
        // list fragments.
        dataManager = new DataManager<T>(getBaseApplication()) {
            @Nullable
            @Override
            protected LiveData<ApiResponse<PageResult<T>>> requestData() {
                return HoverRecyclerFragment.this.onRequestData(nextPage());
            }

            @NonNull
            @Override
            protected String firstPageCacheKey() {
                return getCacheKey();
            }

            @NonNull
            @Override
            protected LiveData<List<T>> loadFromDB() {
                List<T> data = HoverRecyclerFragment.this.loadFromDB();
                MutableLiveData<List<T>> liveData = new MutableLiveData<>();
                if (data != null) {
                    liveData.setValue(data);
                }
                return liveData;
            }

            @Override
            protected void onFetchError(@NonNull ApiError error) {
                // On failure, the refresh indicator stops and onDataLoadingComplete(null) fires,
                // so subclasses see loading end even when nothing arrived.
                binding.push.refreshComplete();
                onDataLoadingComplete(null);
                ApiManager.showError(getContext(), error);
            }
        };
        dataManager.getDataSource().observe(this, data -> {
            // Page 1 ends the pull-down state: the indicator stops, isReload is reset, and the
            // completion hook fires with null before any rows are applied.
            if (dataManager.getPage() == 1) {
                binding.push.refreshComplete();
                isReload = false;
                onDataLoadingComplete(null);
            }
            // Runs for every result, including null, so the footer always reflects whether another
            // page exists.
            binding.push.loadMoreComplete(dataManager.hasNextPage());
            if (data == null) {
                return;
            }
            // Page 1 drops the old rows before the empty or non-empty decision below.
            if (dataManager.getPage() == 1)
                adapter.getDataList().clear();
            if (data.size() == 0) {
                // On the first page without a header view, the one-row placeholder replaces the list. With a header,
                // the real adapter stays so the header remains visible.
                if (adapter.getHeaderView() == null && dataManager.getPage() == 1) {
                    setRecyclerViewAdapter(emptyAdapter);
                } else {
                    adapter.notifyDataChange();
                }
                // Empty results also end the refresh and reload state here, because an empty page
                // need not be page 1.
                binding.push.refreshComplete();
                isReload = false;
                onDataLoadingComplete(null);
            } else {
                // Puts the real adapter back in case the placeholder was showing;
                // setRecyclerViewAdapter skips the call when it is already attached.
                setRecyclerViewAdapter(adapter);
                // On page 1, isReload was already reset above, so page 1 always takes the
                // loadMoreComplete path. The clear here happens only when the flag is still set on
                // a later page.
                if (isReload) {
                    adapter.getDataList().clear();
                    isReload = false;
                } else {
                    binding.push.loadMoreComplete();
                }
                // For example, with 10 rows shown and a later page of 10 arriving, addAll makes 20
                // and a single notifyDataChange redraws them.
                adapter.getDataList().addAll(data);
                adapter.notifyDataChange();
                // onDataLoadingComplete receives only the new page, not the whole list.
                // onLoadDataComplete follows with no arguments.
                onDataLoadingComplete(data);
                onLoadDataComplete();
            }
        });
    }

    /**
     * 完成数据加载
     */
    public void onDataLoadingComplete(List<T> list) {
    }

    /**
     * Called only after a non-empty result has been appended, never on errors or empty pages.
     */
    public void onLoadDataComplete() {

    }

    /**
     * 避免多次加载Adapter重新绘制
     */
    private void setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        // The identity check avoids passing the same adapter again, since RecyclerView.setAdapter
        // drops and rebinds every row even for the same instance.
        if (recyclerView.getAdapter() == adapter) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * 数据为空显示的默认Adapter
     */
    private final RecycleAdapter<Integer> emptyAdapter = new RecycleAdapter<Integer>() {

        // Placeholder adapter: its single position uses the empty-state layout.
        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_empty;
        }

        @Override
        public Integer getItem(int position) {
            // The item value carries no data; the row only displays the layout.
            return 0;
        }

        @Override
        public int getItemCount() {
            // Exactly one row, so the placeholder appears as a single empty-state item.
            return 1;
        }
    };

    /**
     * Assigned in initView from the binding. setAdapter's footer hook and setRecyclerViewAdapter
     * both rely on it.
     */
    private RecyclerView recyclerView;                   //内容列表

    /**
     * Hook views are added in the order header, top, hover, order. Each hook gets its container as
     * parent, and only non-null results are attached and made visible.
     */
    private void initView(HoverRecyclerFragmentBinding binding) {
        //HeadView
        addHeaderView(binding);
        //TopView
        addTopView(binding);
        //HoverView
        addHoverView(binding);
        //orderView
        addOrderView(binding);
        //列表
        recyclerView = binding.recyclerView;
    }

    private void addTopView(HoverRecyclerFragmentBinding binding) {
        View topView = onCreateTopView(binding.top);
        if (topView != null) {
            binding.top.addView(topView);
            binding.top.setVisibility(View.VISIBLE);
        }
    }

    private void addHeaderView(HoverRecyclerFragmentBinding binding) {
        View headView = onCreateHeadView(binding.header);
        if (headView != null) {
            binding.header.addView(headView);
            binding.header.setVisibility(View.VISIBLE);
        }
    }

    private void addHoverView(HoverRecyclerFragmentBinding binding) {
        View topView = onCreateHoverView(binding.hover);
        if (topView != null) {
            binding.hover.addView(topView);
            binding.hover.setVisibility(View.VISIBLE);
        }
    }

    private void addOrderView(HoverRecyclerFragmentBinding binding) {
        View rbView = onCreateOrderView(binding.order);
        if (rbView != null) {
            binding.order.addView(rbView);
            binding.order.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 顶部订单视图
     */
    protected View onCreateOrderView(ViewGroup order) {
        return null;
    }

    /**
     * 创建顶部视图
     */
    protected View onCreateTopView(ViewGroup top) {
        return null;
    }

    /**
     * 创建悬挂视图
     */
    protected View onCreateHoverView(ViewGroup hover) {
        return null;
    }

    /**
     * 创建头部视图
     */
    protected View onCreateHeadView(ViewGroup header) {
        return null;
    }


    /**
     * 刷新视图
     */
    public void reload() {
        // The reload starts 500 ms later on the UI thread rather than during this call, and
        // binding must already be set.
        binding.push.postDelayed(() -> binding.push.reload(), 500);
    }

    private RecycleAdapter<T> adapter;

    /**
     * Only stores the adapter and, for an HFAdapter, adds the footer. The adapter is attached in
     * onCreateContentView or when data arrives.
     */
    public void setAdapter(RecycleAdapter<T> adapter) {
        this.adapter = adapter;

        if (adapter instanceof HFAdapter) {
            View footerView = onCreateFooterView(recyclerView);
            if (footerView != null)
                ((HFAdapter<T>) adapter).addFooter(footerView);
        }

    }

    /**
     * Called from setAdapter only when the adapter is an HFAdapter.
     */
    protected View onCreateFooterView(ViewGroup recyclerView) {
        return null;
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        binding = (HoverRecyclerFragmentBinding) inflateView(container, R.layout.hover_recycler_fragment);
        // initView assigns recyclerView before initData registers the observer that uses it.
        initView(binding);
        initData();
        binding.push.setOnLoadListener(new PushLayout.OnLoadListener() {
            @Override
            public void onReload() {
                // The flag is set before reloadData so that the data coming back is treated as a
                // reload.
                isReload = true;
                dataManager.reloadData();
            }

            @Override
            public void onLoadMore() {
                // Does nothing when hasNextPage is false; otherwise it calls nextPage, starts
                // loadData and switches the footer to its loading state.
                if (dataManager.hasNextPage()) {
                    dataManager.nextPage();
                    dataManager.loadData();
                    binding.push.loadMoreing();
                }
            }
        });
        // Keeps the base behaviour through super, and also forwards the collapsed flag to the
        // listener when one is registered.
        AppBarScrollListener appBarScrollListener = new AppBarScrollListener(binding.appBar, binding.push, binding.recyclerView) {
            @Override
            public void isAppBarLayoutClose(boolean close) {
                super.isAppBarLayoutClose(close);
                if (listener != null) {
                    listener.isAppBarLayoutClose(close);
                }
            }
        };
        binding.recyclerView.addOnScrollListener(appBarScrollListener);

        // A vertical LinearLayoutManager lays the rows out as a single column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Attaches whatever adapter setAdapter has stored so far. If there is none yet, the
        // observer attaches it when data arrives.
        binding.recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * Optional. When it is null, collapsed-state changes only reach the AppBarScrollListener
     * itself.
     */
    private AppBarLayoutCloseListener listener;


    public void setAppBarLayoutCloseListener(AppBarLayoutCloseListener listener) {
        this.listener = listener;
    }

    public PushLayout getPushLayout() {
        return binding.push;
    }
}
