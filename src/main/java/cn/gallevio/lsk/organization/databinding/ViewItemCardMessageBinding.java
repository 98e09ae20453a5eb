/*
 * Declares the binding for a card message item made of an image, a title and a subtitle, with one
 * bindable CardMessage. The three views are final fields supplied through the constructor, and the
 * message setter is abstract so a subclass decides how to store it and refresh the views. Every
 * static factory routes to the base class's bind or inflateInternal with
 * R.layout.view_item_card_message and casts the result.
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
import cn.gallevio.lsk.organization.rong.message.CardMessage;

public abstract class ViewItemCardMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Returns the mMessage field; getter and field names differ, so code reading the field
     * directly must use mMessage.
     */
    @Nullable
    public CardMessage getMessage() {
        return mMessage;
    }

    /**
     * Abstract; writing mMessage directly bypasses whatever refresh the override performs.
     */
    public abstract void setMessage(@Nullable CardMessage message);

    @Bindable
    public CardMessage mMessage;

    /**
     * Stores the three views as given; callers must pass them in image, subtitle, title order,
     * since the parameters are positional and two share the TextView type.
     */
    public ViewItemCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView subtitle
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Uses the default component; the cast assumes the tree was built from view_item_card_message.
     */
    public static ViewItemCardMessageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemCardMessageBinding bindWithComponent(@NonNull View view,
          @Nullable Object bindingComponent) {
        return (ViewItemCardMessageBinding)bind(bindingComponent, view, R.layout.view_item_card_message);
    }
    @NonNull
    public static ViewItemCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemCardMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable Object bindingComponent) {
        return (ViewItemCardMessageBinding)inflateInternal(inflater, R.layout.view_item_card_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewItemCardMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        return (ViewItemCardMessageBinding)inflateInternal(inflater, R.layout.view_item_card_message, null, false, bindingComponent);
    }

}
