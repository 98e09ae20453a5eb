/*
 * A RecyclerView adapter base that inflates each row as a data-binding layout, using the view type
 * directly as the layout resource id. Rows are wrapped in a ViewHolder that keeps the binding for
 * subclasses to fill.
 */
package com.dorriza.base.ui.adapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter<T> : RecyclerView.Adapter<BaseRecycleAdapter.ViewHolder>() {
    var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // viewType is passed as the layout id, so item view types must be layout resource ids.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater!!, viewType, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The view-only constructor leaves binding unset, and reading it then throws
     * UninitializedPropertyAccessException. A null rootView throws at the !!.
     */
    open class ViewHolder(rootView: View?) : RecyclerView.ViewHolder(rootView!!) {
        lateinit var binding: ViewDataBinding

        constructor(binding: ViewDataBinding) : this(binding.root) {
            this.binding = binding
        }
    }
}
