/*
 * Holds the views of layout view_recycler in final public fields: the RecyclerView, the
 * PtrClassicFrameLayout, the flTop, flBottom and emptyLayout frames, and two RelativeLayouts named
 * layout_2 and order. No variables are declared, so the type only holds views. The static inflate
 * and bind methods produce the concrete subclass; the plain overloads supply DataBindingUtil's
 * default component to deprecated ones that call ViewDataBinding with R.layout.view_recycler. The
 * constructor takes its view arguments in field order and assigns them one to one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;

/**
 * DataBinder for layout/view_recycler.xml.
 */
abstract public class ViewRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flTop;
    /**
     * Named layout_2 even though the subclass fills it from the view with id layout; callers must
     * use this field name.
     */
    @NonNull
    public final RelativeLayout layout_2;
    @NonNull
    public final RelativeLayout order;
    @NonNull
    public final PtrClassicFrameLayout pullRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters are in alphabetical order of field name; the subclass must pass its slots in this
     * order, not in id-map order.
     */
    protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout emptyLayout
        , FrameLayout flBottom
        , FrameLayout flTop
        , RelativeLayout layout_2
        , RelativeLayout order
        , PtrClassicFrameLayout pullRefresh
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.flBottom = flBottom;
        this.flTop = flTop;
        this.layout_2 = layout_2;
        this.order = order;
        this.pullRefresh = pullRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null it supplies the layout parameters of the inflated root; the tree
        // is added to root only when attachToRoot is true.
        return (ViewRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree; the caller adds getRoot() to a container itself.
        return (ViewRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler, null, false, bindingComponent);
    }
    @NonNull
    public static ViewRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base class's result to this type; the view must have been inflated from
        // view_recycler.
        return (ViewRecyclerBinding)bind(bindingComponent, view, R.layout.view_recycler);
    }
}
