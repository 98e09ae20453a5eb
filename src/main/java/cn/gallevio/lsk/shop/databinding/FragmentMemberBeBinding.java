/*
 * Declares the abstract binding for the fragment_member_be layout, which exposes a single
 * RecyclerView. Each inflate and bind overload without a component argument fills in the default
 * component from DataBindingUtil and delegates to the deprecated overload that takes one. That
 * overload then inflates or binds against fragment_member_be through the ViewDataBinding helpers.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberBeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass the RecyclerView they located in the layout, and it is stored unchanged in
     * the public field.
     */
    protected FragmentMemberBeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_member_be and returns the binding instance produced for it, typed as
        // this class.
        return ViewDataBinding.<FragmentMemberBeBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.fragment_member_be, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentMemberBeBinding>inflateInternal(inflater, cn.gallevio.lsk.shop.R.layout.fragment_member_be, null, false, component);
    }
    public static FragmentMemberBeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberBeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against fragment_member_be and casts the result to this
        // type, so the view must come from that layout.
        return (FragmentMemberBeBinding)bind(component, view, cn.gallevio.lsk.shop.R.layout.fragment_member_be);
    }
}
