/*
 * Declares the data-binding holder for the fragment_member_be layout, whose single exposed view is
 * a RecyclerView. The static inflate and bind overloads all route to ViewDataBinding keyed on
 * R.layout.fragment_member_be. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;

public abstract class FragmentMemberBeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is the only view field; FragmentMemberBeBindingImpl passes it in already
   * resolved.
   */
  public FragmentMemberBeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with no parent and no attachment, through the default-component overload.
   */
  @NonNull
  public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller receives a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_be, null, false, component);
  }

  @NonNull
  public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_be, parent, attachToParent,
        component);
  }

  /**
   * Binds a view that already exists instead of inflating one.
   */
  public static FragmentMemberBeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_member_be.
    return (FragmentMemberBeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_member_be);
  }
}
