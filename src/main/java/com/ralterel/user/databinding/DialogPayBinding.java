/*
 * Declares the views and the single IntegralItem variable of the pay dialog layout, plus factory
 * methods that inflate or bind R.layout.dialog_pay. The short inflate and bind overloads pass the
 * default binding component to the deprecated overloads. Those go through ViewDataBinding and cast
 * the result to this type. DialogPayBindingImpl supplies setItem and the rebinding logic.
 */
package com.ralterel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;

public abstract class DialogPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final android.widget.TextView buyIntegralText;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.dorriza.base.ui.components.DynamicLinearLayout list;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable()
    public com.ralterel.user.model.IntegralItem mItem;
    /**
     * Stores each view reference once; the subclass chooses which slot of its bindings array fills
     * each parameter, so its super call must follow this parameter order.
     */
    public DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , android.widget.TextView buyIntegralText
        , android.view.View line
        , com.dorriza.base.ui.components.DynamicLinearLayout list
        , android.widget.TextView priceText
        , android.widget.TextView submitButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.buyIntegralText = buyIntegralText;
        this.line = line;
        this.list = list;
        this.priceText = priceText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
    /**
     * DialogPayBindingImpl stores the item and schedules a rebind here; getItem only returns the
     * stored field, which is null until set.
     */
    public abstract void setItem(@Nullable com.ralterel.user.model.IntegralItem Item);
    @Nullable
    public com.ralterel.user.model.IntegralItem getItem() {
        return mItem;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated dialog_pay view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.dialog_pay resolving to a DialogPayBinding subclass.
        return (DialogPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogPayBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Same cast assumption as inflate, applied to an existing view; bindingComponent may be
        // null.
        return (DialogPayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pay);
    }
}
