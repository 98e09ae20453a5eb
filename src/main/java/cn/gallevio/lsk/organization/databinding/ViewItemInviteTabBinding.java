/*
 * Declares the typed binding for the invite-tab item layout, exposing the root FrameLayout and the
 * bound InviteTab. Every static inflate and bind overload funnels into ViewDataBinding with
 * R.layout.view_item_invite_tab. A concrete subclass implements setInviteTab and pushes the tab's
 * values into the views.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.InviteTab;

public abstract class ViewItemInviteTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds the last InviteTab passed to setInviteTab, and getInviteTab returns this same reference.
   */
  @Bindable
  public InviteTab mInviteTab;

  public ViewItemInviteTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the tab and schedule a rebind. Null is accepted and binds as an
   * unselected tab with no name.
   */
  public abstract void setInviteTab(@Nullable InviteTab inviteTab);

  @Nullable
  public InviteTab getInviteTab() {
    return mInviteTab;
  }

  /**
   * Uses the default component set through DataBindingUtil and passes no parent, so the view is
   * not attached anywhere.
   */
  @NonNull
  public static ViewItemInviteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewItemInviteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemInviteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_invite_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemInviteTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_invite_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_item_invite_tab, and the cast relies on the view's
   * binding tag belonging to that layout.
   */
  public static ViewItemInviteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemInviteTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemInviteTabBinding)bind(component, view, R.layout.view_item_invite_tab);
  }
}
