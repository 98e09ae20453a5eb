/*
 * Declares the binding surface for the view_item_history layout: two public views, delete and
 * history, plus the bindable History held in mItem. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the binding. getItem reads back what a subclass
 * stored through setItem.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.History;

public abstract class ViewItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView history;
    @Bindable
    protected History mItem;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged. The two views arrive already
     * located and are stored once in final fields.
     */
    protected ViewItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete, TextView history) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.history = history;
    }
    public abstract void setItem(@Nullable History Item);
    @Nullable
    public History getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemHistoryBinding>inflateInternal(inflater, R.layout.view_item_history, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemHistoryBinding>inflateInternal(inflater, R.layout.view_item_history, null, false, component);
    }
    /**
     * Wraps an already inflated view. The cast assumes the view came from view_item_history.
     */
    public static ViewItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemHistoryBinding)bind(component, view, R.layout.view_item_history);
    }
}
