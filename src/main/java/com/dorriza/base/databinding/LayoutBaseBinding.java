/*
 * Declares the binding for the layout_base layout: four FrameLayouts, bottom, flContainer, other
 * and top, plus a NavBar, all final and set once by the protected constructor. The concrete
 * subclass finds the views and passes them in. The static inflate and bind factories route through
 * ViewDataBinding with the layout_base id, and overloads without a component use DataBindingUtil's
 * default component.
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

import com.dorriza.base.R;
import com.dorriza.base.ui.components.NavBar;

/**
 * DataBinder for layout/layout_base.xml.
 */
abstract public class LayoutBaseBinding extends ViewDataBinding {
    /**
     * All four FrameLayouts share a type, so a swap in the subclass's argument list would compile
     * and put content in the wrong container.
     */
    @NonNull
    public final FrameLayout bottom;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final NavBar navBar;
    @NonNull
    public final FrameLayout other;
    @NonNull
    public final FrameLayout top;

    /**
     * The arguments are positional in name order: bottom, flContainer, navBar, other, top. The
     * subclass must match this sequence.
     */
    protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout bottom
        , FrameLayout flContainer
        , NavBar navBar
        , FrameLayout other
        , FrameLayout top
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.flContainer = flContainer;
        this.navBar = navBar;
        this.other = other;
        this.top = top;
    }

    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its layout_ attributes are not
        // applied as layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from layout_base, or the binding lookup fails.
     */
    @NonNull
    public static LayoutBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the view's existing binding if it already has one; otherwise a binding for
        // layout_base is made for the view.
        return (LayoutBaseBinding)bind(bindingComponent, view, R.layout.layout_base);
    }
}
