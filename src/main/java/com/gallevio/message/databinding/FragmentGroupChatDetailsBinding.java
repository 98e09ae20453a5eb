/*
 * Exposes typed fields for the twelve views of fragment_group_chat_details and one bindable
 * String, mGroupName, which the subclass writes into groupChatEdit. The getter, the abstract
 * setter and the public field share that value. Only the subclass setter marks the binding dirty,
 * so writing the field directly changes nothing on screen until another rebind with a dirty bit
 * set. Static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when none is
 * given and cast the library result to this type.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevio.message.R;

public abstract class FragmentGroupChatDetailsBinding extends ViewDataBinding {
    /**
     * Null until set; copied into groupChatEdit on the first binding pass after setGroupName or
     * invalidateAll.
     */
    @Bindable
    public String mGroupName;

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView deleteRecord;
    @NonNull
    public final ImageView deleteText;
    @NonNull
    public final EditText groupChatEdit;
    @NonNull
    public final ConstraintLayout groupChatLayout;
    @NonNull
    public final TextView groupChatName;
    @NonNull
    public final ConstraintLayout navBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;

    /**
     * The twelve views arrive in parameter order and are kept in final fields; in the subclass,
     * groupChatLayout receives the view with id group_chat_constraint.
     */
    public FragmentGroupChatDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back, TextView delete, TextView deleteRecord, ImageView deleteText,
            EditText groupChatEdit, ConstraintLayout groupChatLayout, TextView groupChatName,
            ConstraintLayout navBar, RecyclerView recycler, TextView text, TextView title, View view) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.delete = delete;
        this.deleteRecord = deleteRecord;
        this.deleteText = deleteText;
        this.groupChatEdit = groupChatEdit;
        this.groupChatLayout = groupChatLayout;
        this.groupChatName = groupChatName;
        this.navBar = navBar;
        this.recycler = recycler;
        this.text = text;
        this.title = title;
        this.view = view;
    }

    @Nullable
    public String getGroupName() {
        return mGroupName;
    }

    /**
     * The shown implementation stores the name, sets dirty bit 0, notifies BR.data observers and
     * requests a rebind.
     */
    public abstract void setGroupName(@Nullable String groupName);

    @NonNull
    public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentGroupChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat_details, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return (FragmentGroupChatDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_chat_details,
                null, false, component);
    }

    public static FragmentGroupChatDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupChatDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding found for view, which must be the root of this layout.
        return (FragmentGroupChatDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_chat_details);
    }
}
