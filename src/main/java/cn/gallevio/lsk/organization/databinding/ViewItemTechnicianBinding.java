/*
 * Declares the binding for the technician row: it holds only the bound Artificer and no view
 * references. Its static bind and inflate methods create the concrete binding for
 * R.layout.view_item_technician through ViewDataBinding, and the short forms use DataBindingUtil's
 * default component. setArtificer is abstract, so a subclass decides how a new value triggers a
 * rebind.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Artificer;

public abstract class ViewItemTechnicianBinding extends ViewDataBinding {

    /**
     * Returned by getArtificer; null means nothing is bound.
     */
    @Bindable
    public Artificer mArtificer;

    /**
     * Passes only the component, root and observable field count to ViewDataBinding.
     */
    public ViewItemTechnicianBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The short form delegates with the default component.
     */
    public static ViewItemTechnicianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemTechnicianBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must be the root of an inflated view_item_technician layout.
        return (ViewItemTechnicianBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.view_item_technician);
    }

    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object dataBindingComponent) {
        // Adds the inflated root to viewGroup only when attachToParent is true.
        return (ViewItemTechnicianBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_technician, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemTechnicianBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and does not attach.
        return (ViewItemTechnicianBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_technician, null, false, dataBindingComponent);
    }

    @Nullable
    public Artificer getArtificer() {
        return mArtificer;
    }

    public abstract void setArtificer(@Nullable Artificer Artificer);
}
