/*
 * Exposes the seven id-bearing views of the hover_recycler_fragment layout as public final fields,
 * and offers static entry points that make a binding by inflating that layout or by attaching to a
 * view already inflated from it. Each entry point ends in a ViewDataBinding helper keyed by the
 * layout id, and that helper builds the concrete subclass which fills these fields through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorriza.base.R;
import com.dorriza.base.ui.widget.PushLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * DataBinder for layout/hover_recycler_fragment.xml.
 */
abstract public class HoverRecyclerFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes, so a binding stays
     * tied to one inflated view tree.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final FrameLayout hover;
    @NonNull
    public final FrameLayout order;
    @NonNull
    public final PushLayout push;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout top;

    /**
     * View arguments come in name order (appBar, header, hover, order, push, recyclerView, top),
     * not layout order. Four of them are FrameLayouts, so a subclass that swaps two of those
     * positions still compiles but fills the fields with the wrong views.
     */
    protected HoverRecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , AppBarLayout appBar
        , FrameLayout header
        , FrameLayout hover
        , FrameLayout order
        , PushLayout push
        , RecyclerView recyclerView
        , FrameLayout top
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.hover = hover;
        this.order = order;
        this.push = push;
        this.recyclerView = recyclerView;
        this.top = top;
    }

    @NonNull
    public static HoverRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoverRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HoverRecyclerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hover_recycler_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HoverRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoverRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return (HoverRecyclerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hover_recycler_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static HoverRecyclerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HoverRecyclerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HoverRecyclerFragmentBinding)bind(bindingComponent, view, R.layout.hover_recycler_fragment);
    }
}
