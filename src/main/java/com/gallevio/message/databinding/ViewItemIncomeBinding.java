/*
 * Abstract base for an income message row. It holds an image view, a subtitle text view, a title
 * text view and the bindable OtherMsg that fills them. Its static factories either inflate
 * view_item_income or wrap an existing view. The subclass implements setOtherMsg, which stores the
 * message and schedules a rebind. Each factory overload without a component uses DataBindingUtil's
 * default component.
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

public abstract class ViewItemIncomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Read by the subclass when it rebinds; null until setOtherMsg is called.
     */
    @Bindable
    public OtherMsg mOtherMsg;

    /**
     * The view arguments are assigned to the final fields in the order given. The implementation
     * chooses which mapped slot feeds each one.
     */
    public ViewItemIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    /**
     * Implementations must store the message and request a rebind, or the row keeps its old
     * content.
     */
    public abstract void setOtherMsg(@Nullable OtherMsg OtherMsg);

    @Nullable
    public OtherMsg getOtherMsg() {
        return mOtherMsg;
    }

    @NonNull
    public static ViewItemIncomeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemIncomeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemIncomeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast is valid because the layout id passed names this binding's own layout.
        return (ViewItemIncomeBinding) inflateInternal(inflater, R.layout.view_item_income, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemIncomeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root becomes a child of the given parent.
        return (ViewItemIncomeBinding) inflateInternal(inflater, R.layout.view_item_income, root, attachToRoot, bindingComponent);
    }

    public static ViewItemIncomeBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemIncomeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemIncomeBinding)bind(bindingComponent, view, R.layout.view_item_income);
    }
}
