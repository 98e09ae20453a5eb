/*
 * Abstract binding for view_item_order that exposes sixteen child views and one bindable
 * OrderItem. The concrete binding passes the views to the constructor and implements setItem. The
 * static bind and inflate helpers return that concrete class through ViewDataBinding and default
 * to DataBindingUtil's component.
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
import cn.gallevio.lsk.organization.model.OrderItem;

public abstract class ViewItemOrderBinding extends ViewDataBinding {
    /**
     * The background, delete, icon, line and text views are mapped by id only; the concrete
     * binding never writes values into them.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final ImageView deleteView;
    /**
     * Six views are filled from the item: benefitNameView, memberPriceView, nameView,
     * saleNameView, techNameView and unitPriceView.
     */
    @NonNull
    public final TextView benefitNameView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView lineView;
    @NonNull
    public final TextView memberPriceView;
    @NonNull
    public final ImageView iconView1;
    @NonNull
    public final TextView lineView1;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView saleNameView;
    @NonNull
    public final TextView techNameView;
    @NonNull
    public final ImageView iconView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView text1View;
    @NonNull
    public final TextView text2View;
    @NonNull
    public final TextView unitPriceView;

    /**
     * The concrete setItem sets this before it requests a rebind.
     */
    @Bindable
    public OrderItem mItem;

    /**
     * Parameters are grouped by view type, but fields are assigned by name. Swapping two arguments
     * of the same type still compiles and silently swaps those views.
     */
    public ViewItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, ImageView deleteView, ImageView iconView, ImageView iconView1
        , ImageView iconView2, TextView benefitNameView, TextView memberPriceView, TextView lineView
        , TextView lineView1, TextView unitPriceView, TextView nameView, TextView saleNameView
        , TextView techNameView, TextView textView, TextView text1View, TextView text2View
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.deleteView = deleteView;
        this.benefitNameView = benefitNameView;
        this.iconView = iconView;
        this.lineView = lineView;
        this.memberPriceView = memberPriceView;
        this.iconView1 = iconView1;
        this.lineView1 = lineView1;
        this.nameView = nameView;
        this.saleNameView = saleNameView;
        this.techNameView = techNameView;
        this.iconView2 = iconView2;
        this.textView = textView;
        this.text1View = text1View;
        this.text2View = text2View;
        this.unitPriceView = unitPriceView;
    }

    /**
     * The concrete binding stores the item, marks it changed and requests a rebind.
     */
    public abstract void setItem(@Nullable cn.gallevio.lsk.organization.model.OrderItem Item);

    @Nullable
    public cn.gallevio.lsk.organization.model.OrderItem getItem() {
        return mItem;
    }

    public static ViewItemOrderBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from view_item_order.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_order);
    }

    @NonNull
    public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_order, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no layout parameters from a container.
        return (ViewItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_order, null, false, bindingComponent);
    }
}
