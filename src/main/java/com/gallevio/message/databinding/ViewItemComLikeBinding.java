/*
 * Holds typed references to the views of a row inflated from layout view_item_com_like, plus the
 * CommAndLike item the row currently shows. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id. Callers get an instance through inflate,
 * inflateWithAttach or bind, then hand it an item. setCommAndLike is abstract; a concrete subclass
 * stores the item and copies its fields into these views when bindings execute.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.model.CommAndLike;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemComLikeBinding extends ViewDataBinding {

    /**
     * Takes views that a subclass has already found in the inflated tree, so the argument order
     * must match the order of that subclass's casts. localFieldCount is the number of observable
     * fields the base class tracks.
     */
    public ViewItemComLikeBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage, CardView cardView, TextView commentText, TextView contentText, ImageView coverImage, TextView nameText, ImageView subAvatarImage, TextView subTitleText, TextView timeText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.commentText = commentText;
        this.contentText = contentText;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.subAvatarImage = subAvatarImage;
        this.subTitleText = subTitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    // CircleImageView 头像
    @NonNull
    public final CircleImageView avatarImage;

    // CardView
    @NonNull
    public final CardView cardView;

    // 评论
    @NonNull
    public final TextView commentText;

    // 主内容
    @NonNull
    public final TextView contentText;

    // 封面
    @NonNull
    public final ImageView coverImage;

    // 用户昵称
    @NonNull
    public final TextView nameText;

    // 副头像
    @NonNull
    public final ImageView subAvatarImage;

    // 副标题
    @NonNull
    public final TextView subTitleText;


    /**
     * Shows the item's creation time as a string that is already formatted; the binding does no
     * date formatting of its own.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;


    /**
     * Last item passed to setCommAndLike, null until one is set. The subclass reads it when
     * bindings execute, and getCommAndLike returns it unchanged.
     */
    @Bindable
    public CommAndLike mCommAndLike;

    public abstract void setCommAndLike(@Nullable CommAndLike CommAndLike);

    @Nullable
    public CommAndLike getCommAndLike() {
        return mCommAndLike;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component, so the
     * caller must add the returned root view to a container itself.
     */
    @NonNull
    public static ViewItemComLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passing a parent lets the row's root layout params be generated from that parent even when
     * attachToRoot is false.
     */
    @NonNull
    public static ViewItemComLikeBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemComLikeBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewItemComLikeBinding>inflateInternal(inflater, R.layout.view_item_com_like, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ViewItemComLikeBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewItemComLikeBinding>inflateInternal(inflater, R.layout.view_item_com_like, null, false, component);
    }


    /**
     * Wraps a view tree already inflated from view_item_com_like instead of inflating a new one,
     * and casts the result to this type.
     */
    public static ViewItemComLikeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemComLikeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewItemComLikeBinding) ViewDataBinding.bind(component, view, R.layout.view_item_com_like);
    }
}
