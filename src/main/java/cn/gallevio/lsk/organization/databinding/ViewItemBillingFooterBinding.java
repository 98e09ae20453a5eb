/*
 * Declares the binding for a billing list footer whose only exposed view is the add TextView; it
 * has no bindable variables. The static factories pass R.layout.view_item_billing_footer to the
 * base class's bind or inflateInternal and cast the result.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public abstract class ViewItemBillingFooterBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the implementation's bindings array, the slot registered for R.id.add.
     */
    @NonNull
    public final TextView add;
    /**
     * The implementation passes 0 for _localFieldCount and the add view located by mapBindings.
     */
    public ViewItemBillingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView add
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
    }
    /**
     * The cast assumes the view's tree was built from view_item_billing_footer; the add field then
     * refers to the child with id add.
     */
    public static ViewItemBillingFooterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemBillingFooterBinding bindWithComponent(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (ViewItemBillingFooterBinding)bind(bindingComponent, view, R.layout.view_item_billing_footer);
    }
    @NonNull
    public static ViewItemBillingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemBillingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemBillingFooterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object bindingComponent) {
        return (ViewItemBillingFooterBinding)inflateInternal(inflater, R.layout.view_item_billing_footer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent; the caller attaches the returned root.
     */
    @Deprecated
    @NonNull
    public static ViewItemBillingFooterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        return (ViewItemBillingFooterBinding)inflateInternal(inflater, R.layout.view_item_billing_footer, null, false, bindingComponent);
    }

}
