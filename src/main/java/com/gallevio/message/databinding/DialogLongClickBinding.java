/*
 * Abstract binding for the long-press options layout. It holds the two option rows as public views
 * and the topConversation value, and offers static factories that either inflate the layout or
 * bind a view that already exists. Every factory goes through ViewDataBinding with
 * R.layout.dialog_long_click. DialogLongClickBindingImpl supplies setTopConversation.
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

/**
 * Binding for R.layout.dialog_long_click: the options shown on a long press of a conversation.
 * topConversation chooses the first option's label (unpin when true, pin otherwise).
 */
public abstract class DialogLongClickBinding extends ViewDataBinding {
    /**
     * Row for the remove option. Nothing in these bindings sets a click listener on it.
     */
    @NonNull
    public final android.widget.LinearLayout removeLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;

    /**
     * May be null. getTopConversation returns it exactly as stored.
     */
    @Bindable
    protected java.lang.Boolean mTopConversation;

    /**
     * _localFieldCount is the number of observed fields. The two rows are stored as given.
     */
    protected DialogLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout removeLayout,
        android.widget.LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeLayout = removeLayout;
        this.topLayout = topLayout;
    }

    /**
     * The implementation stores the value, flags it dirty and requests a rebind.
     */
    public abstract void setTopConversation(@Nullable java.lang.Boolean topConversation);

    @Nullable
    public java.lang.Boolean getTopConversation() {
        return mTopConversation;
    }

    @NonNull
    public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogLongClickBinding>inflateInternal(inflater, R.layout.dialog_long_click, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<DialogLongClickBinding>inflateInternal(inflater, R.layout.dialog_long_click, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_long_click instead of inflating a new one.
     */
    public static DialogLongClickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLongClickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that came from this layout.
        return (DialogLongClickBinding)bind(component, view, R.layout.dialog_long_click);
    }
}
