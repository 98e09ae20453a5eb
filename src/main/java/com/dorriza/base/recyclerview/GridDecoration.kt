/*
 * Spaces grid items under a GridLayoutManager: inner sides get half gaps so two neighbours
 * together form a full gap, while the outer sides of the first and last columns and the top of the
 * first row use outMargin. Under other layout managers only the default offsets apply.
 */
package com.dorriza.base.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.utils.dp

class GridDecoration(val horizontalHalf:Int= dp(5),val verticalHalf:Int = dp(5),val outMargin:Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Column is the position modulo spanCount, counted as if each item spans one column;
            // with spanCount 3, position 4 is column 1, a middle column, so it gets horizontalHalf
            // on both sides, and since 4 ≥ 3 it also gets verticalHalf top and bottom.
            val position = adapterPosition % spanCount
            if (position == spanCount - 1) {
                //最后一位
                outRect.left = horizontalHalf
                outRect.right = outMargin
            } else if (position == 0) {
                outRect.right = horizontalHalf
                outRect.left = outMargin
            } else {
                outRect.left = horizontalHalf
                outRect.right = horizontalHalf
            }
            // 第一行
            if (adapterPosition<spanCount) {
                outRect.bottom = verticalHalf
                outRect.top = outMargin
            } else {
                outRect.bottom = verticalHalf
                outRect.top = verticalHalf
            }
        }
    }

}
