/*
 * Holds typed references to the views of the view_item_goods layout and to the Sku they show, and
 * creates instances either by inflating that layout or by wrapping a view that is already
 * inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * casts the binding returned by ViewDataBinding for view_item_goods to this type. The subclass
 * supplies setSku, which stores the item and schedules the view update, while getSku only reads
 * the field back.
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
import cn.gallevio.lsk.organization.model.Sku;

public abstract class ViewItemGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView originPriceView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final ImageView coverView;
    /**
     * Written only through setSku in the subclass; null until an item is set.
     */
    @Bindable
    public Sku mSku;

    /**
     * The view parameters come in a different order from the field declarations. Callers must pass
     * them as tag, cover, origin price, price, name, because each one is assigned to the field of
     * the same name.
     */
    public ViewItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tagView, ImageView coverView, TextView originPriceView, TextView priceView,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
        this.coverView = coverView;
        this.originPriceView = originPriceView;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    /**
     * Implementations store the item and request a rebind, so the views change on the next
     * executeBindings and not at once.
     */
    public abstract void setSku(@Nullable Sku sku);

    @Nullable
    public Sku getSku() {
        return mSku;
    }

    @NonNull
    public static ViewItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_goods, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_goods, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from view_item_goods instead of inflating a new one, using
     * the default component.
     */
    public static ViewItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemGoodsBinding)bind(component, view, R.layout.view_item_goods);
    }
}
