/*
 * Holds typed references to the six views of the fragment_address_book_header layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component. They then delegate to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. A
 * concrete subclass decides which mapped view feeds each field; this class only stores what its
 * constructor is given, and the fields never change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public abstract class FragmentAddressBookHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout group;
    @NonNull
    public final ConstraintLayout groupChat;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final View groupView;
    @NonNull
    public final ImageView newGroupChat;
    @NonNull
    public final TextView searchText;

    public FragmentAddressBookHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout group, ConstraintLayout groupChat, ImageView groupIcon, View groupView,
            ImageView newGroupChat, TextView searchText) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.groupChat = groupChat;
        this.groupIcon = groupIcon;
        this.groupView = groupView;
        this.newGroupChat = newGroupChat;
        this.searchText = searchText;
    }

    @NonNull
    public static FragmentAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (FragmentAddressBookHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book_header, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is detached and gets no
        // parent layout parameters.
        return (FragmentAddressBookHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book_header,
                null, false, component);
    }

    public static FragmentAddressBookHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBookHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for a view that is the root of this layout and casts it to this
        // type.
        return (FragmentAddressBookHeaderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_address_book_header);
    }
}
