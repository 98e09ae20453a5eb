/*
 * A grid that measures all of its rows, so it takes its full content height rather than scrolling,
 * and can sit inside a scrolling parent.
 */
package com.dorriza.base.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * 按内容展开全部高度、不滚动的网格列表
 */
class OpenGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A MeasureSpec keeps the size in 30 bits, so Int.MAX_VALUE shr 2 fits; AT_MOST lets
        // GridView add up every row up to that bound.
        var heightMeasureSpecNew: Int = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew)

    }
}
