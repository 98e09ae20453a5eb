/*
 * Stand-in for com.chanven.lib.cptr.PtrFrameLayout of Chanven's CommonPullToRefresh (not served by
 * the Maven registry). Pull-down refresh is ultra-ptr's PtrFrameLayout, which chanven's builds on;
 * this class adds the load-more part: when the content list (a RecyclerView or an AbsListView) is
 * scrolled to its end, the OnLoadMoreListener is told once, until loadMoreComplete is called.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    private boolean loadMoreEnable = false;
    private boolean hasMore = true;
    private boolean loadingMore = false;
    private boolean pullEnabled = true;
    private OnLoadMoreListener onLoadMoreListener;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchContentEnd(getContentView());
    }

    private void watchContentEnd(View content) {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        tryLoadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        tryLoadMore();
                    }
                }
            });
        } else if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                            && view.getLastVisiblePosition() >= view.getCount() - 1) {
                        tryLoadMore();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    private void tryLoadMore() {
        if (!loadMoreEnable || !hasMore || loadingMore || isRefreshing() || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        onLoadMoreListener.loadMore();
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Ends a load-more; hasMore false stops further load-more until a later call passes true.
     */
    public void loadMoreComplete(boolean hasMore) {
        this.loadingMore = false;
        this.hasMore = hasMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Turns the pull-down gesture on or off; autoRefresh still works while it is off.
     */
    public void setmPullToRefresh(boolean pullToRefresh) {
        this.pullEnabled = pullToRefresh;
    }

    /**
     * Starts a refresh at once, as chanven's does, but leaves the header where it is instead of
     * scrolling it into view: that scroll re-posts itself until its time has passed, which a
     * paused test looper (Robolectric) never lets happen. With a refresh offset of 0 ultra-ptr has
     * nothing to scroll; the ratio, and so the offset a pull needs, is put back right after.
     */
    @Override
    public void autoRefresh() {
        float ratio = getRatioOfHeaderToHeightRefresh();
        setOffsetToRefresh(0);
        autoRefresh(true, 0);
        setRatioOfHeaderHeightToRefresh(ratio);
    }

    public boolean isRefreshCompeleted() {
        return !isRefreshing();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!pullEnabled) {
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }
}
