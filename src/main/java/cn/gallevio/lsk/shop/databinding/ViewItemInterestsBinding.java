/*
 * Declares the binding surface for view_item_interests: the choose image, the job, name, stroke
 * and temp text views, and a bindable MemberBenefit in mItem. The static inflate overloads give
 * the layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. getItem returns whatever a subclass last stored through setItem.
 */
package cn.gallevio.lsk.shop.databinding;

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

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.MemberBenefit;

public abstract class ViewItemInterestsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView choose;
    @NonNull
    public final TextView job;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView stroke;
    @NonNull
    public final TextView temp;
    @Bindable
    protected MemberBenefit mItem;

    protected ViewItemInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView choose, TextView job, TextView name, TextView stroke, TextView temp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choose = choose;
        this.job = job;
        this.name = name;
        this.stroke = stroke;
        this.temp = temp;
    }
    /**
     * Null is allowed, so getItem may return null.
     */
    public abstract void setItem(@Nullable MemberBenefit Item);
    @Nullable
    public MemberBenefit getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Default-component overload. attachToRoot decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemInterestsBinding>inflateInternal(inflater, R.layout.view_item_interests, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemInterestsBinding>inflateInternal(inflater, R.layout.view_item_interests, null, false, component);
    }
    public static ViewItemInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemInterestsBinding)bind(component, view, R.layout.view_item_interests);
    }
}
