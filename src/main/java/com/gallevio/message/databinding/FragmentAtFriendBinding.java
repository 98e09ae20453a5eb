/*
 * Holds typed references to the six views of the fragment_at_friend layout: the root
 * ConstraintLayout, a search EditText and its container, an ExpandableListView, a LetterIndexView
 * and a TextView. Unlike the address book header binding, the root itself is exposed, as the
 * rootLayout field. Short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.gallevio.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;
import com.gallevio.message.addressbook.components.LetterIndexView;

public abstract class FragmentAtFriendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout constraintSearch;
    @NonNull
    public final LetterIndexView index;
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final EditText search;
    @NonNull
    public final TextView text;

    /**
     * Fields are assigned once from the arguments; the subclass chooses which mapped view goes to
     * each one.
     */
    public FragmentAtFriendBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout constraintSearch, LetterIndexView index,
            ExpandableListView listView, EditText search, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintSearch = constraintSearch;
        this.index = index;
        this.listView = listView;
        this.search = search;
        this.text = text;
    }

    @NonNull
    public static FragmentAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root as the parent for layout parameters, and adds the new view to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAtFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAtFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_at_friend, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentAtFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the returned root has no parent layout parameters.
        return (FragmentAtFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_at_friend,
                null, false, component);
    }

    public static FragmentAtFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAtFriendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of a fragment_at_friend layout; the binding found is cast to this
        // type.
        return (FragmentAtFriendBinding) ViewDataBinding.bind(component, view, R.layout.fragment_at_friend);
    }
}
