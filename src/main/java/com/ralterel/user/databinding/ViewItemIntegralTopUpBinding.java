/*
 * Typed entry point for view_item_integral_top_up: static factories that inflate or bind the
 * layout and return this type, plus the item field that the subclass fills. Overloads without a
 * component forward DataBindingUtil's default to the deprecated ones, which pass this layout's id
 * to the base class.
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
import com.ralterel.user.model.IntegralItem;

/**
 * Binding for R.layout.view_item_integral_top_up, one top-up choice of the integral dialog: the
 * integral it buys and its price. Its one variable is the choice (item).
 */
public abstract class ViewItemIntegralTopUpBinding extends ViewDataBinding {
    @Bindable
    public IntegralItem mItem;

    public ViewItemIntegralTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IntegralItem item);

    @Nullable
    public IntegralItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemIntegralTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemIntegralTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the row is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewItemIntegralTopUpBinding>inflateInternal(inflater, R.layout.view_item_integral_top_up, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemIntegralTopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemIntegralTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row has no layout params until it is added to a
        // container.
        return ViewDataBinding.<ViewItemIntegralTopUpBinding>inflateInternal(inflater, R.layout.view_item_integral_top_up, null, false, component);
    }

    public static ViewItemIntegralTopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemIntegralTopUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding the library builds for view, and the cast narrows its
        // base type.
        return (ViewItemIntegralTopUpBinding)bind(component, view, R.layout.view_item_integral_top_up);
    }
}
