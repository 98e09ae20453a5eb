/*
 * Base binding type for the member filter layout. It holds the layout's RecyclerView and a
 * bindable MemberFilterView.ClickHandler. Its static factories either inflate
 * R.layout.view_store_member_filter or bind an existing root view, and return the concrete binding
 * that DataBindingUtil resolves for that layout. Storing the handler and wiring it to views is
 * left to the abstract setter, which the subclass implements.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.widget.MemberFilterView;

public abstract class ViewStoreMemberFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setClickHandler and read back by getClickHandler; it stays null
   * until a handler is set.
   */
  @Bindable
  public MemberFilterView.ClickHandler mClickHandler;

  public ViewStoreMemberFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable MemberFilterView.ClickHandler clickHandler);

  @Nullable
  public MemberFilterView.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewStoreMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component into the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreMemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root is used only for
    // its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_member_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStoreMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_member_filter, null, false, component);
  }

  public static ViewStoreMemberFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreMemberFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the lookup returns a ViewDataBinding, so the cast
    // narrows it to this type.
    return (ViewStoreMemberFilterBinding)ViewDataBinding.bind(component, view, R.layout.view_store_member_filter);
  }
}
