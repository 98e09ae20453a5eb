package com.dorriza.base.ui.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.BR;
import com.dorriza.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ListView, GridView and DynamicLinearLayout over a list of items, one data-binding
 * layout per item. Each item is set as the layout's item variable before onBindData runs.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter {

    private final List<T> dataList = new ArrayList<>();

    /**
     * Layout of the item at position; viewType is getItemViewType(position).
     */
    @LayoutRes
    protected abstract int getLayoutId(int position, int viewType);

    /**
     * Called after the item variable is set and before the pending bindings run.
     */
    protected void onBindData(ViewDataBinding binding, T data, int position) {
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the items with a copy of dataList (null empties the adapter) and redraws.
     */
    public void setDataList(List<T> dataList) {
        if (dataList != this.dataList) {
            this.dataList.clear();
            if (dataList != null) {
                this.dataList.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    public void notifyDataChange() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = getLayoutId(position, getItemViewType(position));
        ViewDataBinding binding = null;
        // A recycled row is reused only when it was inflated from the same layout.
        if (convertView != null && Integer.valueOf(layoutId).equals(convertView.getTag(R.id.simple_adapter_layout))) {
            binding = DataBindingUtil.getBinding(convertView);
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            binding.getRoot().setTag(R.id.simple_adapter_layout, layoutId);
        }
        T item = getItem(position);
        binding.setVariable(BR.item, item);
        onBindData(binding, item, position);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
