/*
 * Gives typed access to the ViewPager and TabLayout of activity_base_viewpager. The static inflate
 * and bind helpers resolve the layout by id and return the generated subclass. That subclass's
 * constructor passes the two views it found to the protected constructor here. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.R;
import com.google.android.material.tabs.TabLayout;

/**
 * DataBinder for layout/activity_base_viewpager.xml.
 */
abstract public class ActivityBaseViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabs;

    /**
     * The arguments are pager, then tabs; the subclass supplies them from slots 2 and 1 in that
     * order.
     */
    protected ActivityBaseViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , ViewPager pager
        , TabLayout tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBaseViewpagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_viewpager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBaseViewpagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_viewpager, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBaseViewpagerBinding bind(@NonNull View view) {
        // Resolves the binding by the activity_base_viewpager layout id, so the view must come
        // from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBaseViewpagerBinding)bind(bindingComponent, view, R.layout.activity_base_viewpager);
    }
}
