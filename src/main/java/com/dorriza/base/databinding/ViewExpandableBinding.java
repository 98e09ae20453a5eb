/*
 * Exposes eight views of the view_expandable layout as public final fields, including an
 * ExpandableListView, a pull-to-refresh container from an imported library and several
 * FrameLayouts. The static inflate and bind methods return a binding for that layout through
 * ViewDataBinding helpers, which construct the concrete subclass that supplies these views to the
 * protected constructor. Callers then reach the views through the fields without looking them up.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;

/**
 * DataBinder for layout/view_expandable.xml.
 */
abstract public class ViewExpandableBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so the binding stays tied to the view
     * tree it was made for.
     */
    @NonNull
    public final FrameLayout contentOrder;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flContent1;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ExpandableListView lvList;
    @NonNull
    public final FrameLayout order;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * View arguments are in name order, and five of them are FrameLayouts, so a subclass that
     * swaps two of those positions compiles but binds the wrong views.
     */
    protected ViewExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout contentOrder
        , FrameLayout flBottom
        , FrameLayout flContent1
        , FrameLayout flTop
        , ExpandableListView lvList
        , FrameLayout order
        , PtrClassicFrameLayout pullRefresh
        , RelativeLayout rlContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentOrder = contentOrder;
        this.flBottom = flBottom;
        this.flContent1 = flContent1;
        this.flTop = flTop;
        this.lvList = lvList;
        this.order = order;
        this.pullRefresh = pullRefresh;
        this.rlContainer = rlContainer;
    }

    @NonNull
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewExpandableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expandable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so no parent layout params are applied and
        // the caller attaches the view.
        return (ViewExpandableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expandable, null, false, bindingComponent);
    }
    @NonNull
    public static ViewExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExpandableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view's binding was built for view_expandable.
        return (ViewExpandableBinding)bind(bindingComponent, view, R.layout.view_expandable);
    }
}
