/*
 * Holds the view reference and the message variable for layout view_item_empty. It offers three
 * static ways to get a concrete binding: inflate under a parent, inflate detached, or bind a view
 * that is already inflated. The plain overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding and cast the result. The
 * subclass implements setMessage and supplies tvDesc to the constructor, while getMessage only
 * reads back the stored field.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

/**
 * DataBinder for layout/view_item_empty.xml.
 */
abstract public class ViewItemEmptyBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found for the tvDesc id, and
     * final, so it cannot be replaced after binding.
     */
    @NonNull
    public final TextView tvDesc;
  /**
   * Backing field for the message variable; the subclass setter writes it and getMessage reads it,
   * and it stays null until a value is set.
   */
  @Bindable
    protected String mMessage;

    protected ViewItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , TextView tvDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a tree that is not attached to any
        // container; the caller adds getRoot() itself.
        return (ViewItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_empty, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemEmptyBinding)bind(bindingComponent, view, R.layout.view_item_empty);
    }
}
