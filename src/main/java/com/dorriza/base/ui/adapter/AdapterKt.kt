/*
 * Wraps four adapter base classes in anonymous subclasses whose layout choice and per-item binding
 * come from lambdas, so callers need not declare a subclass. Each factory forwards getLayoutId
 * straight to the layout lambda. In onBindData it runs the superclass binding first and then the
 * optional callback, so the callback sees the state the base class leaves behind. With a null
 * callback only the base binding runs.
 */
package com.dorriza.base.ui.adapter

import androidx.databinding.ViewDataBinding
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter

@Deprecated("")
fun <DATA> hFAdapter(
    function: ((binding: ViewDataBinding, data: DATA?, position: Int) -> Unit)? = null,
    layout: (position: Int) -> Int
): HFAdapter<DATA> {
    // The returned object captures both lambdas, so they live as long as the adapter.
    return object : HFAdapter<DATA>() {
        override fun getLayoutId(position: Int): Int {
            return layout(position)
        }

        override fun onBindData(binding: ViewDataBinding, data: DATA?, position: Int) {
            // Superclass binding runs before the callback, so the callback can override anything
            // it sets.
            super.onBindData(binding, data, position)
            function?.invoke(binding, data, position)
        }
    }
}

@Deprecated("")
fun <DATA> recyclerAdapter(
    function: ((binding: ViewDataBinding, data: DATA?, position: Int) -> Unit)? = null,
    layout: (position: Int) -> Int
): RecycleAdapter<DATA> {
    return object : RecycleAdapter<DATA>() {
        override fun getLayoutId(position: Int): Int {
            return layout(position)
        }

        override fun onBindData(binding: ViewDataBinding, data: DATA?, position: Int) {
            super.onBindData(binding, data, position)
            function?.invoke(binding, data, position)
        }
    }
}

@Deprecated("")
fun <DATA> simpleAdapter(
    function: ((binding: ViewDataBinding?, data: DATA?, position: Int) -> Unit)? = null,
    layout: (position: Int, viewType: Int) -> Int
): SimpleAdapter<DATA> {
    return object : SimpleAdapter<DATA>() {
        /**
         * Unlike the other factories, this layout lambda also receives the view type, so one
         * position can map to different layouts per type.
         */
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return layout(position, viewType)
        }

        override fun onBindData(binding: ViewDataBinding?, data: DATA?, position: Int) {
            super.onBindData(binding, data, position)
            function?.invoke(binding, data, position)
        }
    }
}


@Deprecated("")
fun <DATA> simplePageAdapter(
    function: ((binding: ViewDataBinding?, data: DATA?, position: Int) -> Unit)? = null,
    layout: (position: Int) -> Int
): SimplePagerAdapter<DATA> {
    return object : SimplePagerAdapter<DATA>() {
        override fun getLayoutId(position: Int): Int {
            return layout(position)
        }

        /**
         * In the simple variants the binding may be null, and the callback must handle that.
         */
        override fun onBindData(binding: ViewDataBinding?, data: DATA?, position: Int) {
            super.onBindData(binding, data, position)
            function?.invoke(binding, data, position)
        }
    }
}
