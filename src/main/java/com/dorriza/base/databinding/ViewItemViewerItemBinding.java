/*
 * Declares the binding contract for layout view_item_viewer_item: one String item variable, and a
 * constructor that receives no child views. Callers get an instance by inflating the layout, with
 * or without a parent, or by binding a view already inflated from it. Each plain overload forwards
 * DataBindingUtil's default component to a deprecated overload that does the work. The subclass
 * owns setItem and the rebind it schedules; getItem just returns the stored value.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

/**
 * DataBinder for layout/view_item_viewer_item.xml.
 */
abstract public class ViewItemViewerItemBinding extends ViewDataBinding {
  /**
   * Current item value, set by the subclass's setItem before it schedules a rebind; it is null
   * until then.
   */
  @Bindable
    protected String mItem;

    protected ViewItemViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null it is used to build the layout parameters of the inflated root,
        // and the tree is added to root only if attachToRoot is true.
        return (ViewItemViewerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_viewer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemViewerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_viewer_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemViewerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemViewerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base class's result to this type; the view must come from
        // view_item_viewer_item for the cast to match.
        return (ViewItemViewerItemBinding)bind(bindingComponent, view, R.layout.view_item_viewer_item);
    }
}
