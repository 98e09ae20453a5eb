/*
 * Exposes the image and text views of the view_empty_normal layout as public final fields, and
 * offers static inflate and bind entry points that return a binding for that layout. Each entry
 * point routes through a ViewDataBinding helper keyed by the layout id, which builds the concrete
 * subclass that fills these fields.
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
 * DataBinder for layout/view_empty_normal.xml.
 */
abstract public class ViewEmptyNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImg;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Arguments are emptyImg then tvEmpty. The subclass passes its slot 1 and slot 2 views in that
     * order.
     */
    protected ViewEmptyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        
        , ImageView emptyImg
        , TextView tvEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewEmptyNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewEmptyNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_normal, null, false, bindingComponent);
    }
    @NonNull
    public static ViewEmptyNormalBinding bind(@NonNull View view) {
        // Works only on a view inflated from view_empty_normal. For any other view the lookup or
        // the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewEmptyNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewEmptyNormalBinding)bind(bindingComponent, view, R.layout.view_empty_normal);
    }
}
