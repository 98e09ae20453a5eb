/*
 * Gives typed access to the icon ImageView and the back and refresh TextViews of layout
 * view_network_error, with no bound variables. Callers get an instance from a static factory:
 * inflate with a parent and attach flag, inflate detached, or bind an existing view of this
 * layout. The non-deprecated factories only add DataBindingUtil's default component and delegate.
 * The subclass resolves the three views and passes them to the constructor, which stores them in
 * final fields.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

/**
 * DataBinder for layout/view_network_error.xml.
 */
abstract public class ViewNetworkErrorBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read these views directly; nothing in this class sets text or
     * listeners on them.
     */
    @NonNull
    public final TextView back;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView refresh;

    protected ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , TextView back
        , ImageView icon
        , TextView refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icon = icon;
        this.refresh = refresh;
    }

    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Leaves inflation and view lookup to ViewDataBinding.inflateInternal with this layout's
        // id, then narrows the returned type.
        return (ViewNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_network_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_network_error, null, false, bindingComponent);
    }
    @NonNull
    public static ViewNetworkErrorBinding bind(@NonNull View view) {
        // Uses the default component, so a view bound here gets the same component as one inflated
        // through the plain overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNetworkErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewNetworkErrorBinding)bind(bindingComponent, view, R.layout.view_network_error);
    }
}
