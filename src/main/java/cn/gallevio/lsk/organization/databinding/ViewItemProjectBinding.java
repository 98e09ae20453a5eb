/*
 * Abstract binding for view_item_project that exposes a cover image, a name text and a price text,
 * plus one bindable StoreService. The concrete binding passes the views in and implements
 * setService. bind and inflate return it through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.StoreService;

public abstract class ViewItemProjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView coverView;

    /**
     * The concrete setService writes this field before requesting a rebind.
     */
    @Bindable
    public StoreService mService;

    /**
     * The parameter order is cover, price, name, but fields are assigned by name. Swapping the two
     * TextView arguments compiles and swaps the views.
     */
    public ViewItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverView, TextView priceView, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.coverView = coverView;
    }

    /**
     * The concrete binding stores the service, marks it changed and requests a rebind.
     */
    public abstract void setService(@Nullable cn.gallevio.lsk.organization.model.StoreService Service);

    @Nullable
    public cn.gallevio.lsk.organization.model.StoreService getService() {
        return mService;
    }

    public static ViewItemProjectBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from view_item_project.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemProjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemProjectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_project);
    }

    @NonNull
    public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewItemProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_project, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container.
        return (ViewItemProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_project, null, false, bindingComponent);
    }
}
