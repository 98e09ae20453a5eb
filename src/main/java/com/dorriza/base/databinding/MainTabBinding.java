/*
 * Declares the binding for the main_tab layout, which exposes no views and instead holds one
 * bindable MainTab item that a subclass turns into view state. Callers create it through inflate
 * or bind, then give it a tab with setItem, and getItem returns whatever was last set.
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
import com.dorriza.base.model.MainTab;

/**
 * DataBinder for layout/main_tab.xml.
 */
abstract public class MainTabBinding extends ViewDataBinding {

  @Bindable
    protected MainTab mItem;

    protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In MainTabBindingImpl this stores the item, marks it dirty and schedules a rebind. Null is
     * accepted and yields no icon, the default colour and a hidden badge.
     */
    public abstract void setItem(@Nullable MainTab item);

    @Nullable
    public MainTab getItem() {
        return mItem;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the caller must add the returned root view to a parent itself.
        return (MainTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_tab, null, false, bindingComponent);
    }
    @NonNull
    public static MainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainTabBinding)bind(bindingComponent, view, R.layout.main_tab);
    }
}
