package com.dorriza.base.ui.adapter.simple;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one data-binding layout per item. The view type of a
 * row is its layout id (see BaseRecycleAdapter). Each item is set as the layout's item variable
 * before onBindData runs, so a subclass only overrides onBindData for what the layout cannot bind
 * itself.
 */
public abstract class RecycleAdapter<T> extends BaseRecycleAdapter<T> {

    private final List<T> dataList = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    /**
     * Layout of the item at position.
     */
    @LayoutRes
    protected abstract int getLayoutId(int position);

    /**
     * Called after the item variable is set and before the pending bindings run.
     */
    protected void onBindData(ViewDataBinding binding, T item, int position) {
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Header view shown above the items; a plain RecycleAdapter has none (see HFAdapter).
     */
    public View getHeaderView() {
        return null;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Binds the item at position (an index into the data, not the adapter position) to holder.
     */
    protected void bindItem(ViewHolder holder, final int position) {
        ViewDataBinding binding = holder.binding;
        T item = getItem(position);
        binding.setVariable(BR.item, item);
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(this, view, position));
        }
        onBindData(binding, item, position);
        binding.executePendingBindings();
    }

    public void notifyDataChange() {
        notifyDataSetChanged();
    }

    /**
     * Rows bound after this call report clicks on their root view.
     */
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RecycleAdapter<T> adapter, View view, int position);
    }
}
