/*
 * Declares the binding for one item of the member trade list layout: an image view taken at
 * construction and two bindable values, an int position and an OrderItem item. The getters read
 * mPosition and mItem directly, while setPosition and setItem are abstract and left to the
 * concrete binding. The static inflate and bind overloads resolve the view_item_member_trade_list
 * layout through ViewDataBinding. When no component is given they use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.model.OrderItem;

public abstract class ViewItemMemberTradeListBinding extends ViewDataBinding {
    @NonNull
    public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewItemMemberTradeListBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_trade_list, null, false, component);
    }

    @NonNull
    public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMemberTradeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values pass through unchanged. With attachToRoot false, the
        // parent is used only for layout parameters.
        return ViewDataBinding.<ViewItemMemberTradeListBinding>inflateInternal(inflater, cn.gallevio.lsk.organization.R.layout.view_item_member_trade_list, root, attachToRoot, component);
    }

    public static ViewItemMemberTradeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMemberTradeListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewItemMemberTradeListBinding)bind(component, view, cn.gallevio.lsk.organization.R.layout.view_item_member_trade_list);
    }

    /**
     * The image view comes in already cast from the concrete binding and is kept in the final
     * imageView field.
     */
    public ViewItemMemberTradeListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView _imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        imageView = _imageView;
    }

    public int getPosition() {
        // Returns 0 until a position has been set, since mPosition is a plain int field.
        return mPosition;
    }

    public abstract void setPosition(int position);

    public abstract void setItem(@Nullable OrderItem item);

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    public int mPosition;
    @Bindable
    public OrderItem mItem;

}
