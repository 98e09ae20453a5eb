package com.dorriza.base.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the items of several adapters one after another in a single RecyclerView, in the order
 * given. Each adapter keeps its own view types and view holders; changes it announces are passed on
 * at its place in the combined list.
 */
class ConcatAdapter(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val adapters = adapters.map { it as RecyclerView.Adapter<RecyclerView.ViewHolder> }

    /**
     * Combined view type n stands for viewTypes[n]: an adapter and its own view type.
     */
    private val viewTypes = mutableListOf<Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int>>()

    init {
        this.adapters.forEach { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount)
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    // Moves of more than one item are not supported by RecyclerView either.
                    val offset = offsetOf(adapter)
                    notifyItemMoved(offset + fromPosition, offset + toPosition)
                }
            })
        }
    }

    /**
     * Position of the adapter's first item in the combined list.
     */
    private fun offsetOf(adapter: RecyclerView.Adapter<*>): Int {
        var offset = 0
        for (a in adapters) {
            if (a === adapter) break
            offset += a.itemCount
        }
        return offset
    }

    /**
     * The adapter that shows the combined position, and the position within it.
     */
    private fun find(position: Int): Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int> {
        var local = position
        for (adapter in adapters) {
            val count = adapter.itemCount
            if (local < count) return adapter to local
            local -= count
        }
        throw IndexOutOfBoundsException("position $position, item count $itemCount")
    }

    override fun getItemCount(): Int = adapters.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val (adapter, local) = find(position)
        val type = adapter to adapter.getItemViewType(local)
        val index = viewTypes.indexOf(type)
        if (index != -1) return index
        viewTypes.add(type)
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (adapter, type) = viewTypes[viewType]
        return adapter.onCreateViewHolder(parent, type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (adapter, local) = find(position)
        adapter.onBindViewHolder(holder, local)
    }
}
