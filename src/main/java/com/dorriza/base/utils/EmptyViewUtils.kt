package com.dorriza.base.utils

import android.view.View
import android.view.ViewGroup
import com.dorriza.base.empty.inflateEmptyBinding

object EmptyViewUtils {

    /**
     * Adds the normal empty view (view_empty_normal) to parent and returns it, ready for
     * AdapterView.setEmptyView, which only switches its visibility.
     */
    @JvmStatic
    fun getNormalEmptyView(parent: ViewGroup): View {
        val view = inflateEmptyBinding(parent).root
        parent.addView(view)
        return view
    }
}
