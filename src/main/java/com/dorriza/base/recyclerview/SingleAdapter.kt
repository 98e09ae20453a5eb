/*
 * Shows one fixed data-bound view as the only item of a RecyclerView. The holder is built once
 * around the given binding, and every onCreateViewHolder call hands back that same holder. Callers
 * update the view through dataBinding rather than through bind calls.
 */
package com.dorriza.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class SingleAdapter<V : ViewDataBinding>(binding: V) : RecyclerView.Adapter<SingleAdapter.ViewHolder<V>>() {

    private val mViewHolder: ViewHolder<V>

    val dataBinding: V
        get() = mViewHolder.binding

    init {
        this.mViewHolder = ViewHolder(binding)
    }

    class ViewHolder<V : ViewDataBinding>(var binding: V) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A change animation would ask for a second holder, and only one exists.
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<V> {
        return mViewHolder
    }

    /**
     * Nothing to bind here, because the caller sets the single view's content through dataBinding.
     */
    override fun onBindViewHolder(holder: ViewHolder<V>, position: Int) {

    }

    companion object {

        fun <V : ViewDataBinding> create(recyclerView: RecyclerView, layoutId: Int): SingleAdapter<V> {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = DataBindingUtil.inflate<V>(LayoutInflater.from(recyclerView.context), layoutId, recyclerView, false)
            return SingleAdapter(binding)
        }
    }
}
