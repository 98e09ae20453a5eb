/*
 * Exposes the views of layout view_list as final public fields, so callers reach the container,
 * the top and bottom frames, the PtrClassicFrameLayout, the list and a content frame without
 * lookups. The class declares no variables and has no setters, so instances come only from the
 * static inflate and bind methods. Each plain overload supplies DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding with R.layout.view_list and
 * casts the result.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;
import com.dorriza.base.ui.components.MyListView;

/**
 * DataBinder for layout/view_list.xml.
 */
abstract public class ViewListBinding extends ViewDataBinding {
    /**
     * Fields are filled in constructor parameter order, which differs from the slot order in the
     * subclass's id map; the subclass passes each view by its slot.
     */
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flContent1;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final MyListView lvList;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    /**
     * In the subclass this field is filled from slot 0, the root view, not from a view found by
     * id.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    protected ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout flBottom
        , FrameLayout flContent1
        , FrameLayout flTop
        , MyListView lvList
        , PtrClassicFrameLayout pullRefresh
        , RelativeLayout rlContainer
        ) {
        // While the base constructor runs, these fields are still null, because they are assigned
        // only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.flContent1 = flContent1;
        this.flTop = flTop;
        this.lvList = lvList;
        this.pullRefresh = pullRefresh;
        this.rlContainer = rlContainer;
    }

    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false gives a detached tree that the caller must add to a container
        // itself.
        return (ViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_list, null, false, bindingComponent);
    }
    @NonNull
    public static ViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewListBinding)bind(bindingComponent, view, R.layout.view_list);
    }
}
