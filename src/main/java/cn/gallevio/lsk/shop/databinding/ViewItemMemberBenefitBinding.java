/*
 * Declares a binding for view_item_member_benefit that exposes no view fields, only the bindable
 * MemberBenefit in mItem. The static factories pass the layout id to ViewDataBinding to inflate a
 * new view or wrap an existing one. getItem returns the value a subclass stores through setItem.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.MemberBenefit;

public abstract class ViewItemMemberBenefitBinding extends ViewDataBinding {
    @Bindable
    protected MemberBenefit mItem;

    /**
     * Only the local field count is forwarded, since there are no view references to store.
     */
    protected ViewItemMemberBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable MemberBenefit Item);
    @Nullable
    public MemberBenefit getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemMemberBenefitBinding>inflateInternal(inflater, R.layout.view_item_member_benefit, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemMemberBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned view unattached.
        return ViewDataBinding.<ViewItemMemberBenefitBinding>inflateInternal(inflater, R.layout.view_item_member_benefit, null, false, component);
    }
    public static ViewItemMemberBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemMemberBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_item_member_benefit.
        return (ViewItemMemberBenefitBinding)bind(component, view, R.layout.view_item_member_benefit);
    }
}
