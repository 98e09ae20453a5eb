/*
 * Holds typed references to three views of fragment_group_chat_two_details, a RecyclerView, a
 * TextView and a ConstraintLayout, and has no bindable variables. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * root through ViewDataBinding.bind. The one- and three-argument inflate forms and the
 * one-argument bind form supply DataBindingUtil.getDefaultComponent() and pass through to the
 * component-taking forms, and each result is cast to this type.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevio.message.R;

public abstract class FragmentGroupChatTwoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupTwoRecycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Stores the three views as final fields in argument order, with no null checks.
     */
    public FragmentGroupChatTwoDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView groupTwoRecycler, TextView text, ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.groupTwoRecycler = groupTwoRecycler;
        this.text = text;
        this.topLayout = topLayout;
    }

    @NonNull
    public static FragmentGroupChatTwoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentGroupChatTwoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat_two_details, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the root comes back detached.
        return (FragmentGroupChatTwoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat_two_details,
                null, false, component);
    }

    public static FragmentGroupChatTwoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupChatTwoDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_group_chat_two_details layout.
        return (FragmentGroupChatTwoDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_chat_two_details);
    }
}
