/*
 * Holds direct references to the nine views of the view_item_letter row layout. There is no
 * bindable variable, so the code using the binding writes the name, message, time, avatar and
 * unread indicators itself. Its static factories either inflate the layout or wrap an already
 * inflated view. Each overload without a component delegates to its counterpart, using
 * DataBindingUtil's default component.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public abstract class ViewItemLetterBinding extends ViewDataBinding {

    /**
     * Root of the row; the implementation maps it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.FrameLayout itemFrame;
    /**
     * Avatar image view, filled by callers because no binding expression targets it.
     */
    @NonNull
    public final io.rong.imkit.widget.AsyncImageView avatarView;
    /**
     * Text view for the unread count, paired with the icon and left container below. Callers set
     * all three directly.
     */
    @NonNull
    public final android.widget.TextView unreadCountView;
    @NonNull
    public final android.widget.ImageView unreadIconView;
    @NonNull
    public final android.widget.FrameLayout unreadViewLeft;
    @NonNull
    public final android.widget.TextView timeView;

    /**
     * Parameters arrive in the order root, message, name, item frame, avatar, unread count, unread
     * icon, unread left frame, time. The implementation feeds each from its own slot.
     */
    public ViewItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView messageView,
        android.widget.TextView nameView, android.widget.FrameLayout itemFrame, io.rong.imkit.widget.AsyncImageView avatarView,
        android.widget.TextView unreadCountView, android.widget.ImageView unreadIconView, android.widget.FrameLayout unreadViewLeft,
        android.widget.TextView timeView) {
        // The base class is given the local field count the implementation passes, which is 0
        // because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.nameView = nameView;
        this.itemFrame = itemFrame;
        this.avatarView = avatarView;
        this.unreadCountView = unreadCountView;
        this.unreadIconView = unreadIconView;
        this.unreadViewLeft = unreadViewLeft;
        this.timeView = timeView;
    }

    @NonNull
    public static ViewItemLetterBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller attaches the returned root.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemLetterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemLetterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast is valid because the layout id is this binding's own layout.
        return (ViewItemLetterBinding) inflateInternal(inflater, R.layout.view_item_letter, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemLetterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the row is added to the given parent as it is inflated.
        return (ViewItemLetterBinding) inflateInternal(inflater, R.layout.view_item_letter, root, attachToRoot, bindingComponent);
    }

    public static ViewItemLetterBinding bindView(@NonNull View view) {
        // Wraps an existing row view with the default component instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemLetterBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemLetterBinding)bind(bindingComponent, view, R.layout.view_item_letter);
    }
}
