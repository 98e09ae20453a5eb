/*
 * Holds typed references to the avatar, follow button, description and time views of a row
 * inflated from layout view_item_fans, plus the FansMsg item it shows. Each static factory passes
 * that layout id to ViewDataBinding's inflateInternal or bind. setFansMsg is abstract; a concrete
 * subclass stores the item and fills these views when bindings execute.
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
import com.gallevio.message.model.FansMsg;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemFansBinding extends ViewDataBinding {

    /**
     * Takes views that a subclass has already found in the inflated tree, so the argument order
     * must match that subclass's casts.
     */
    public ViewItemFansBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, TextView followText, TextView descText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.followText = followText;
        this.descText = descText;
        this.timeText = timeText;
    }

    // CircleImageView 头像
    @NonNull
    public final CircleImageView avatarImage;

    // 关注
    @NonNull
    public final TextView followText;

    // 描述
    @NonNull
    public final TextView descText;

    /**
     * Shows the item's creation time string exactly as the item provides it.
     */
    @NonNull
    public final TextView timeText;


    /**
     * Last item passed to setFansMsg, null until one is set, and returned unchanged by getFansMsg.
     */
    @Bindable
    public FansMsg mFansMsg;

    public abstract void setFansMsg(@Nullable FansMsg FansMsg);

    @Nullable
    public FansMsg getFansMsg() {
        return mFansMsg;
    }

    /**
     * Inflates detached with the default binding component; the caller must add the returned root
     * to a container.
     */
    @NonNull
    public static ViewItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * A given parent supplies the root's layout params even when attachToRoot is false.
     */
    @NonNull
    public static ViewItemFansBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemFansBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewItemFansBinding>inflateInternal(inflater, R.layout.view_item_fans, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ViewItemFansBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemFansBinding>inflateInternal(inflater, R.layout.view_item_fans, null, false, component);
    }


    /**
     * Wraps a view tree already inflated from view_item_fans and casts the result to this type.
     */
    public static ViewItemFansBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemFansBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewItemFansBinding) ViewDataBinding.bind(component, view, R.layout.view_item_fans);
    }
}
