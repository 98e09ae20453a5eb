/*
 * Declares the binding for the member service log row layout: a bindable MemberServiceLog held in
 * mLog, read through getLog and set through an abstract setLog that the concrete binding supplies.
 * Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for the view_item_member_service_log layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import cn.gallevio.lsk.organization.model.MemberServiceLog;

public abstract class ViewItemMemberServiceLogBinding extends ViewDataBinding {
    @Bindable
    public MemberServiceLog mLog;

    @NonNull
    public static ViewItemMemberServiceLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberServiceLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the view is inflated detached, with attachToRoot false.
        return ViewDataBinding.<ViewItemMemberServiceLogBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_service_log, null, false, component);
    }

    @NonNull
    public static ViewItemMemberServiceLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberServiceLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemMemberServiceLogBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_service_log, root, attachToRoot, component);
    }

    public static ViewItemMemberServiceLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMemberServiceLogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed along with the view, so the binding is built for
        // view_item_member_service_log before the cast.
        return (ViewItemMemberServiceLogBinding)bind(component, view, cn.gallevio.lsk.organization.R.layout.view_item_member_service_log);
    }

    public ViewItemMemberServiceLogBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // The local field count goes straight to the base class. The concrete binding passes 0, so
        // no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLog(@Nullable MemberServiceLog log);

    @Nullable
    public MemberServiceLog getLog() {
        return mLog;
    }
}
