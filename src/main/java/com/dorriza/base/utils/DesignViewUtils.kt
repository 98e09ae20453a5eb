package com.dorriza.base.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll-position checks for lists inside a CoordinatorLayout with an AppBarLayout.
 */
object DesignViewUtils {

    /**
     * Whether the list shows its last pixel. A null list counts as not at the bottom.
     */
    @JvmStatic
    fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return false
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >=
                recyclerView.computeVerticalScrollRange()
    }

    /**
     * Whether the list cannot scroll further up. A null list counts as at the top.
     */
    @JvmStatic
    fun isSlideToTop(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return true
        return !recyclerView.canScrollVertically(-1)
    }

    /**
     * AppBarLayout reports a vertical offset of 0 when it is fully expanded.
     */
    @JvmStatic
    fun isAppBarLayoutOpen(verticalOffset: Int): Boolean = verticalOffset == 0
}
