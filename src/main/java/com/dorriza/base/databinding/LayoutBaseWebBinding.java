/*
 * Exposes the three views of layout_base_web as final public fields and offers static ways to get
 * a binding for that layout. The inflate overloads build a new view tree from
 * R.layout.layout_base_web, while bind wraps a view that was already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. A concrete subclass finds the views and supplies them through the protected constructor.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;

/**
 * DataBinder for layout/layout_base_web.xml.
 */
abstract public class LayoutBaseWebBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so a reference held by a caller stays
     * valid for the binding's life.
     */
    @NonNull
    public final FrameLayout order;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FrameLayout wvWeb;

    /**
     * The arguments are positional in name order: order, progress, wvWeb. The subclass must match
     * this sequence.
     */
    protected LayoutBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , FrameLayout order
        , ProgressBar progress
        , FrameLayout wvWeb
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.order = order;
        this.progress = progress;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (LayoutBaseWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view itself.
        return (LayoutBaseWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_web, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from layout_base_web, or the binding lookup fails.
     */
    @NonNull
    public static LayoutBaseWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBaseWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is used for the view.
        return (LayoutBaseWebBinding)bind(bindingComponent, view, R.layout.layout_base_web);
    }
}
