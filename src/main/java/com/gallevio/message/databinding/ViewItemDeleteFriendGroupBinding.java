/*
 * Holds typed references to the five views of a row inflated from layout
 * view_item_delete_friend_group, plus the ChooseUser item it shows. Every static factory passes
 * that layout id to ViewDataBinding's inflateInternal or bind. setChooseUser is abstract; a
 * concrete subclass stores the item and copies it into these views when bindings run.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.ChooseUser;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemDeleteFriendGroupBinding extends ViewDataBinding {

    /**
     * Takes views a subclass has already found in the inflated tree, so the argument order must
     * match that subclass's casts. localFieldCount is the number of observable fields the base
     * class tracks.
     */
    public ViewItemDeleteFriendGroupBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CircleImageView avatarImage, TextView nameText, TextView nicknameText, ImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        this.checkIcon = checkIcon;
    }

    // ConstraintLayout
    @NonNull
    public final ConstraintLayout rootLayout;

    // CircleImageView 头像
    @NonNull
    public final CircleImageView avatarImage;

    // 名称
    @NonNull
    public final TextView nameText;

    // 昵称
    @NonNull
    public final TextView nicknameText;


    /**
     * Shows an icon that the subclass chooses from the user's selectable and selected flags.
     */
    @NonNull
    public final ImageView checkIcon;


    /**
     * Last item passed to setChooseUser, null until one is set, and returned unchanged by
     * getChooseUser.
     */
    @Bindable
    public ChooseUser mChooseUser;

    public abstract void setChooseUser(@Nullable ChooseUser ChooseUser);

    @Nullable
    public ChooseUser getChooseUser() {
        return mChooseUser;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component; the
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ViewItemDeleteFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a parent given, the root's layout params are generated from it even when attachToRoot
     * is false.
     */
    @NonNull
    public static ViewItemDeleteFriendGroupBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet inflateWithAttach still routes through it with the default component.
     */
    @Deprecated
    @NonNull
    public static ViewItemDeleteFriendGroupBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewItemDeleteFriendGroupBinding>inflateInternal(inflater, R.layout.view_item_delete_friend_group, root, attachToRoot, component);
    }


    /**
     * Marked deprecated, yet inflate routes through it with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ViewItemDeleteFriendGroupBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemDeleteFriendGroupBinding>inflateInternal(inflater, R.layout.view_item_delete_friend_group, null, false, component);
    }


    /**
     * Wraps a view tree already inflated from view_item_delete_friend_group and casts the result
     * to this type.
     */
    public static ViewItemDeleteFriendGroupBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemDeleteFriendGroupBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewItemDeleteFriendGroupBinding) ViewDataBinding.bind(component, view, R.layout.view_item_delete_friend_group);
    }
}
