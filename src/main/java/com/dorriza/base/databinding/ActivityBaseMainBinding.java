/*
 * Gives typed access to the views of activity_base_main: a drawer layout holding a pager, a tab
 * strip and a drawer frame. Callers get an instance from inflate or bind. The concrete subclass
 * passes the views it finds into these final fields through the protected constructor. The inflate
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorriza.base.R;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.NoScrollViewPager;

/**
 * DataBinder for layout/activity_base_main.xml.
 */
abstract public class ActivityBaseMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout draw;
    @NonNull
    public final DrawerLayout drawLayout;
    @NonNull
    public final NoScrollViewPager pager;
    @NonNull
    public final DynamicLinearLayout tabs;

    /**
     * Arguments arrive in the order draw, drawLayout, pager, tabs, and the subclass must pass its
     * slot array entries in exactly this sequence.
     */
    protected ActivityBaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout draw
        , DrawerLayout drawLayout
        , NoScrollViewPager pager
        , DynamicLinearLayout tabs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draw = draw;
        this.drawLayout = drawLayout;
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root or attachToRoot false, the view stays detached for the caller to add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBaseMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves attaching the returned view to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBaseMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBaseMainBinding bind(@NonNull View view) {
        // The lookup uses the activity_base_main layout id, so the view must have been inflated
        // from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBaseMainBinding)bind(bindingComponent, view, R.layout.activity_base_main);
    }
}
