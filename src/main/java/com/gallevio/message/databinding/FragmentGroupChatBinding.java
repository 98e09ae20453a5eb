/*
 * Exposes typed view fields of the fragment_group_chat layout plus one bindable value,
 * mGroupCount, which the subclass turns into the title text. The public field, getGroupCount and
 * the abstract setGroupCount share that value. Only setGroupCount marks the binding dirty and
 * schedules a rebind; a direct write to mGroupCount does neither. Creation goes through the
 * inflate and bind overloads, which add the default component when none is given and cast the
 * library result to this type.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevio.message.R;

public abstract class FragmentGroupChatBinding extends ViewDataBinding {
    /**
     * Null until set; the subclass passes it unchanged as the format argument of the title string.
     */
    @Bindable
    public Integer mGroupCount;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView groupChatText;
    @NonNull
    public final RecyclerView groupRecycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /**
     * Each view is stored once in a final field; the subclass picks which mapped slot supplies
     * each argument.
     */
    public FragmentGroupChatBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, TextView groupChatText, RecyclerView groupRecycler, TextView text,
            ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.groupChatText = groupChatText;
        this.groupRecycler = groupRecycler;
        this.text = text;
        this.topLayout = topLayout;
    }

    @Nullable
    public Integer getGroupCount() {
        return mGroupCount;
    }

    /**
     * The shown implementation stores the value, sets dirty bit 0, notifies BR.data observers and
     * requests a rebind.
     */
    public abstract void setGroupCount(@Nullable Integer groupCount);

    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_group_chat, adding the new view to root only when
        // attachToRoot is true.
        return (FragmentGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat,
                null, false, component);
    }

    public static FragmentGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupChatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_group_chat layout.
        return (FragmentGroupChatBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_chat);
    }
}
