/*
 * Adds a top margin, given in dp, above the items at chosen adapter positions. createMarginTopWith
 * fills the margin and the position set, and getItemOffsets checks each child's position against
 * that set.
 */
package com.dorriza.base.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginDecoration : RecyclerView.ItemDecoration() {

    private var mMarginDp: Int = 0

    private val mPositions = HashSet<Int?>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (mPositions.contains(position)) {
            val r = parent.context.resources
            // Converts dp to px, for example 8 dp at density 2.75 gives 22 px. The += keeps any
            // offset already in outRect.
            val px = Math.round(mMarginDp * r.displayMetrics.density)
            outRect.top += px
        }
    }

    companion object {
        fun createMarginTopWith(marginDp: Int, vararg position: Int?): RecyclerView.ItemDecoration {
            val decoration = MarginDecoration()
            decoration.mMarginDp = marginDp
            decoration.mPositions.addAll(position.asList())
            return decoration
        }
    }
}
