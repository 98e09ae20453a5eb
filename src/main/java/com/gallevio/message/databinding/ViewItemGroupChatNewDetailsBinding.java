/*
 * Abstract base for the newer group-chat member row. It holds the circular avatar view, the
 * nickname text view and the bindable ChooseUser. Its static factories either inflate
 * view_item_group_chat_new_details or wrap an already inflated view. The subclass supplies
 * setUser, which stores mUser and schedules the rebind that copies the user's fields into the two
 * views. Each factory without a component argument delegates to its counterpart, using
 * DataBindingUtil's default component.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.ChooseUser;

public abstract class ViewItemGroupChatNewDetailsBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    /**
     * Read by the subclass's executeBindings; it stays null until setUser is called.
     */
    @Bindable
    public ChooseUser mUser;

    /**
     * The local field count sizes the base class's observable-field tracking. The implementation
     * passes 0.
     */
    public ViewItemGroupChatNewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.hdodenhof.circleimageview.CircleImageView avatarView, TextView nicknameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
    }
    /**
     * Implementations must store the value and request a rebind; otherwise the views keep their
     * old text and image.
     */
    public abstract void setUser(@Nullable ChooseUser User);

    @Nullable
    public ChooseUser getUser() {
        // Returns the last user passed to setUser, which may be null.
        return mUser;
    }

    @NonNull
    public static ViewItemGroupChatNewDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemGroupChatNewDetailsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated root to the given parent; with false, the
        // parent only supplies layout parameters.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemGroupChatNewDetailsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the layout id names this binding's layout.
        return (ViewItemGroupChatNewDetailsBinding) inflateInternal(inflater, R.layout.view_item_group_chat_new_details, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewItemGroupChatNewDetailsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewItemGroupChatNewDetailsBinding) inflateInternal(inflater, R.layout.view_item_group_chat_new_details, root, attachToRoot, bindingComponent);
    }

    public static ViewItemGroupChatNewDetailsBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemGroupChatNewDetailsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewItemGroupChatNewDetailsBinding)bind(bindingComponent, view, R.layout.view_item_group_chat_new_details);
    }
}
