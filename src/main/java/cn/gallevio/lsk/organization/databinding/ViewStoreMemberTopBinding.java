/*
 * Base binding type for the member list's top bar. It exposes the root LinearLayout and a bindable
 * MemberFragment.ClickHandler. Its static factories inflate R.layout.view_store_member_top or bind
 * an existing root view, and return the concrete binding resolved for that layout. Storing and
 * wiring the handler is left to the abstract setter.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.member.MemberFragment;

public abstract class ViewStoreMemberTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Set by the subclass's setClickHandler and read by getClickHandler; it is null until a handler
   * is assigned.
   */
  @Bindable
  public MemberFragment.ClickHandler mClickHandler;

  public ViewStoreMemberTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setClickHandler(@Nullable MemberFragment.ClickHandler clickHandler);

  @Nullable
  public MemberFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ViewStoreMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated bar is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_member_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStoreMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the bar is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_member_top, null, false, component);
  }

  public static ViewStoreMemberTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreMemberTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the ViewDataBinding returned by the
    // lookup.
    return (ViewStoreMemberTopBinding)ViewDataBinding.bind(component, view, R.layout.view_store_member_top);
  }
}
