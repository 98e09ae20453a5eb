/*
 * Declares the binding type for the member search top bar: it carries a MemberSearchModel and a
 * MemberSearchFragment.ClickHandler as bindable variables and exposes the search EditText as a
 * field. The concrete binding implements both setters. The static factories inflate or attach
 * view_member_search_top, and the overloads without a component pass the default one to the
 * deprecated forms that call inflateInternal.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.search.MemberSearchFragment;
import cn.gallevio.lsk.organization.ui.member.search.MemberSearchModel;

public abstract class ViewMemberSearchTopBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MemberSearchModel mSearchModel;
  @Bindable
  public MemberSearchFragment.ClickHandler mClickHandler;
  @NonNull
  public final android.widget.EditText searchText;

  // constructor
  public ViewMemberSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final, so the binding refers to the same EditText for its whole
    // lifetime.
    this.searchText = searchText;
  }

  //getters & abstract setter
  public abstract void setClickHandler(@Nullable MemberSearchFragment.ClickHandler clickHandler);
  @Nullable
  public MemberSearchFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }
  public abstract void setSearchModel(@Nullable MemberSearchModel searchModel);
  @Nullable
  public MemberSearchModel getSearchModel() {
    return mSearchModel;
  }
  // inflate & bind
  @NonNull
  public static ViewMemberSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null root with attachToRoot false leaves the returned view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewMemberSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
      bindingComponent) {
    return (ViewMemberSearchTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_search_top, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMemberSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewMemberSearchTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_member_search_top, root, attachToRoot, bindingComponent);
  }

  public static ViewMemberSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewMemberSearchTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds the binding for an already inflated view_member_search_top view and casts it to this
    // type.
    return (ViewMemberSearchTopBinding)bind(bindingComponent, view, R.layout.view_member_search_top);
  }
}
