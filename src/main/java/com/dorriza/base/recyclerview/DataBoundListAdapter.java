/*
 * Binds list items to data-binding layouts in a RecyclerView. Every item uses the single layout
 * from getLayoutId, which also serves as the view type. onCreateViewHolder inflates that layout
 * into a binding held by ViewHolder, and onBindViewHolder passes the binding and the item at a
 * position to onBindData, whose default sets the BR.item variable. Item diffing is left to the
 * DiffUtil callback given to the constructor.
 */
package com.dorriza.base.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.BR;

public abstract class DataBoundListAdapter<T, V extends ViewDataBinding> extends ListAdapter<T, DataBoundListAdapter.ViewHolder<V>> {

    protected DataBoundListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }


    @Override
    public ViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType ignores its argument, so this resolves to getLayoutId() as the layout to
        // inflate. attachToParent is false because RecyclerView attaches the row itself.
        V mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemViewType(viewType), parent, false);
        return new ViewHolder<>(mDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<V> holder, int position) {
        V mDataBinding = holder.mDataBinding;
        T item = getItem(position);
        onBindData(mDataBinding, item, position);
    }


    protected void onBindData(V mDataBinding, T item, int position) {
        mDataBinding.setVariable(BR.item, item);
    }

    protected abstract @LayoutRes
    int getLayoutId();


    @Override
    public final int getItemViewType(int position) {
        return getLayoutId();
    }


    public static class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private V mDataBinding;

        public ViewHolder(@NonNull V dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = dataBinding;
        }
    }
}
