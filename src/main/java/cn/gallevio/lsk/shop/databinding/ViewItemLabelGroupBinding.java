/*
 * Declares the binding surface for view_item_label_group: one public FlowLayout, flLabel, and a
 * bindable MemberLabelGroup in mItem. The inflate and bind factories route through ViewDataBinding
 * with the layout id. getItem returns the value a subclass stores through setItem.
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
import cn.gallevio.lsk.shop.model.MemberLabelGroup;
import cn.gallevio.lsk.shop.widget.FlowLayout;

public abstract class ViewItemLabelGroupBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flLabel;
    @Bindable
    protected MemberLabelGroup mItem;

    /**
     * flLabel arrives already located and is stored once in a final field. The local field count
     * goes to ViewDataBinding unchanged.
     */
    protected ViewItemLabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout flLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLabel = flLabel;
    }
    public abstract void setItem(@Nullable MemberLabelGroup Item);
    @Nullable
    public MemberLabelGroup getItem() {
        return mItem;
    }
    @NonNull
    public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemLabelGroupBinding>inflateInternal(inflater, R.layout.view_item_label_group, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemLabelGroupBinding>inflateInternal(inflater, R.layout.view_item_label_group, null, false, component);
    }
    /**
     * The cast in the overload below assumes the view was inflated from view_item_label_group.
     */
    public static ViewItemLabelGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemLabelGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemLabelGroupBinding)bind(component, view, R.layout.view_item_label_group);
    }
}
