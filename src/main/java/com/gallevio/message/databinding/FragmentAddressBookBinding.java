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
 * Binding for R.layout.fragment_address_book: the friends' expandable list, its letter index and
 * the letter shown while the index is touched. selectedPosition holds the number of friends listed.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final com.gallevio.message.addressbook.components.LetterIndexView indexView;
    @NonNull
    public final android.widget.ExpandableListView listView;
    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected java.lang.Integer mSelectedPosition;

    protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.gallevio.message.addressbook.components.LetterIndexView indexView,
        android.widget.ExpandableListView listView,
        android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexView = indexView;
        this.listView = listView;
        this.textView = textView;
    }

    public abstract void setSelectedPosition(@Nullable java.lang.Integer selectedPosition);

    @Nullable
    public java.lang.Integer getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
    }

    public static FragmentAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
    }
}
