/*
 * Gives callers a typed entry to view_item_detail_integral: static inflate and bind methods that
 * return this type, plus the item field that the subclass writes. Overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which call the base class with
 * this layout's id.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;
import com.ralterel.user.model.IntegralDetail;

/**
 * Binding for R.layout.view_item_detail_integral, a row of the integral statements: what it was,
 * when, and the signed amount. Its one variable is the statement (item).
 */
public abstract class ViewItemDetailIntegralBinding extends ViewDataBinding {
    @Bindable
    public IntegralDetail mItem;

    public ViewItemDetailIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IntegralDetail item);

    @Nullable
    public IntegralDetail getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the row is returned
        // unattached.
        return ViewDataBinding.<ViewItemDetailIntegralBinding>inflateInternal(inflater, R.layout.view_item_detail_integral, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemDetailIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no layout params until a container adds it.
        return ViewDataBinding.<ViewItemDetailIntegralBinding>inflateInternal(inflater, R.layout.view_item_detail_integral, null, false, component);
    }

    public static ViewItemDetailIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemDetailIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the cast narrows the
        // base type it returns.
        return (ViewItemDetailIntegralBinding)bind(component, view, R.layout.view_item_detail_integral);
    }
}
