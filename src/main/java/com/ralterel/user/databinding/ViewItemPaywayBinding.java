/*
 * Typed access to view_item_payway: static factories that inflate or bind the layout and return
 * this type, the payWayLayout view found by its id, and the item field that the subclass fills.
 * The constructor takes payWayLayout from the subclass, which finds it in its bindings array.
 * Overloads without a component forward DataBindingUtil's default to the deprecated ones.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;
import com.ralterel.user.model.PayWay;

/**
 * Binding for R.layout.view_item_payway, one way to pay in the pay dialog: its icon and name, and
 * a mark when it is the chosen one. payWayLayout is the row PayDialog listens on.
 */
public abstract class ViewItemPaywayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout payWayLayout;
    @Bindable
    public PayWay mItem;

    public ViewItemPaywayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout payWayLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payWayLayout = payWayLayout;
    }

    public abstract void setItem(@Nullable PayWay item);

    @Nullable
    public PayWay getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and the row is attached to it only when attachToRoot is true.
        return ViewDataBinding.<ViewItemPaywayBinding>inflateInternal(inflater, R.layout.view_item_payway, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemPaywayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemPaywayBinding>inflateInternal(inflater, R.layout.view_item_payway, null, false, component);
    }

    public static ViewItemPaywayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemPaywayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for view; the cast narrows the base type returned.
        return (ViewItemPaywayBinding)bind(component, view, R.layout.view_item_payway);
    }
}
