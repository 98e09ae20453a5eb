/*
 * Stand-in for com.chanven.lib.cptr.loadmore.OnLoadMoreListener of Chanven's CommonPullToRefresh
 * (not served by the Maven registry): told when the list under a PtrFrameLayout reaches its end.
 */
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
