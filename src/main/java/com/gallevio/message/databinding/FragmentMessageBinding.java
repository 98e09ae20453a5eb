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
 * Binding for R.layout.fragment_message: the message tab. The four business entries show the
 * model's unread counts and post their type on a click; the conversation list goes into content.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView allReadLabel;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout notifyTips;
    @NonNull
    public final android.widget.TextView openNotifyText;

    @Bindable
    protected com.gallevio.message.MessageModel mModel;

    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView allReadLabel,
        android.widget.ImageView closeIcon,
        android.widget.FrameLayout content,
        androidx.constraintlayout.widget.ConstraintLayout notifyTips,
        android.widget.TextView openNotifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allReadLabel = allReadLabel;
        this.closeIcon = closeIcon;
        this.content = content;
        this.notifyTips = notifyTips;
        this.openNotifyText = openNotifyText;
    }

    public abstract void setModel(@Nullable com.gallevio.message.MessageModel model);

    @Nullable
    public com.gallevio.message.MessageModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
