package com.dorriza.base.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Joins a list under an AppBarLayout with its pull-to-refresh layout: the refresh layout is
 * enabled only while the app bar is fully open and the list is at its top, so a downward drag
 * first opens the app bar and only then refreshes. Add it to the list with addOnScrollListener.
 *
 * When the app bar becomes fully closed or leaves that state, isAppBarLayoutClose is called; by
 * default it shows statusBarView (the bar standing in for the closed header) only while closed.
 */
open class AppBarScrollListener @JvmOverloads constructor(
    appBarLayout: AppBarLayout,
    private val refreshLayout: ViewGroup?,
    private val recyclerView: RecyclerView?,
    private val statusBarView: View? = null
) : RecyclerView.OnScrollListener(), AppBarLayout.OnOffsetChangedListener {

    private var appBarOpen = true
    private var appBarClose = false

    init {
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarOpen = DesignViewUtils.isAppBarLayoutOpen(verticalOffset)
        val close = appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange
        if (close != appBarClose) {
            appBarClose = close
            isAppBarLayoutClose(close)
        }
        updateRefreshEnabled()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateRefreshEnabled()
    }

    private fun updateRefreshEnabled() {
        refreshLayout?.isEnabled = appBarOpen && DesignViewUtils.isSlideToTop(recyclerView)
    }

    open fun isAppBarLayoutClose(close: Boolean) {
        statusBarView?.visibility = if (close) View.VISIBLE else View.INVISIBLE
    }
}
