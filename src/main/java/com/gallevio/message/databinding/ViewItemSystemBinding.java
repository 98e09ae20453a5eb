/*
 * Declares the binding for the system-message row layout view_item_system. It holds the image,
 * title and subtitle views that a concrete subclass passes in, plus the bindable OtherMsg in mMsg
 * that setMsg fills. The static inflate and bind methods all use the data binding library with
 * that layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.gallevio.message.databinding;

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

import com.gallevio.message.R;
import com.gallevio.message.model.OtherMsg;

public abstract class ViewItemSystemBinding extends ViewDataBinding {

        @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    
    @Bindable
        public OtherMsg mMsg;

    public ViewItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

            this.imageView = imageView;
            this.subtitleView = subtitleView;
            this.titleView = titleView;
    }
    /**
     * Implementations store the message and schedule a rebind; getMsg returns whatever was stored
     * last.
     */
    public abstract void setMsg(@Nullable OtherMsg msg);

    @Nullable
    public OtherMsg getMsg() {
        return mMsg;
    }


    @NonNull
    public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the view from the layout and returns its binding, which is cast
        // here; attachToRoot decides whether root becomes the parent.
        return (ViewItemSystemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_system, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the row unattached, so the caller must add it to a
        // parent.
        return (ViewItemSystemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_system, null, false, bindingComponent);
    }
    public static ViewItemSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemSystemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewItemSystemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_system);
    }
}
