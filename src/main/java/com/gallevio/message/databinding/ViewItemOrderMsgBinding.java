/*
 * Abstract base for an order message row. It holds the title, icon, arrow, subtitle, time and
 * status views plus the bindable OtherMsg that supplies their content. Its static factories either
 * inflate view_item_order_msg or wrap an existing view. A subclass provides setOtherMsg, which
 * must store the message and schedule a rebind. Each factory overload without a component
 * delegates using DataBindingUtil's default component.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.OtherMsg;

public abstract class ViewItemOrderMsgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView statusView;
    /**
     * Set through setOtherMsg and returned by getOtherMsg; null until a message is set.
     */
    @Bindable
    public OtherMsg mOtherMsg;

    /**
     * Six views are assigned in the order title, icon, arrow, subtitle, time, status, matching the
     * arguments a subclass passes.
     */
    public ViewItemOrderMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.ImageView arrowView,
        android.widget.TextView subtitleView, android.widget.TextView timeView, android.widget.TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
    }
    /**
     * Implementations store the message and request a rebind so the row reflects it.
     */
    public abstract void setOtherMsg(@Nullable OtherMsg OtherMsg);

    @Nullable
    public OtherMsg getOtherMsg() {
        // Returns the last message set, which may be null.
        return mOtherMsg;
    }

    @NonNull
    public static ViewItemOrderMsgBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller must add the returned root to a container.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOrderMsgBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemOrderMsgBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is this binding's own layout.
        return (ViewItemOrderMsgBinding) inflateInternal(inflater, R.layout.view_item_order_msg, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemOrderMsgBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row becomes a child of the given parent.
        return (ViewItemOrderMsgBinding) inflateInternal(inflater, R.layout.view_item_order_msg, root, attachToRoot, bindingComponent);
    }

    public static ViewItemOrderMsgBinding bindView(@NonNull View view) {
        // Wraps an already inflated row instead of inflating a new one, using the default
        // component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemOrderMsgBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemOrderMsgBinding)bind(bindingComponent, view, R.layout.view_item_order_msg);
    }
}
