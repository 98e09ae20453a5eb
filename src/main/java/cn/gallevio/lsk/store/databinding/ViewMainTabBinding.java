/*
 * Typed handle for the main tab layout: an icon, a title, a container and a badge, with no
 * variables to bind. Inflation and binding go through R.layout.view_main_tab, and the default
 * component is used when none is passed.
 */
package cn.gallevio.lsk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

public abstract class ViewMainTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  /**
   * The parameter order (icon, title, container, badge) differs from the field order. Each view is
   * assigned by name, so a subclass must pass the views in parameter order.
   */
  public ViewMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, TextView tabTitle, LinearLayout tabContainer, TextView tabBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, so the tab view
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tab view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainTabBinding>inflateInternal(inflater, R.layout.view_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainTabBinding>inflateInternal(inflater, R.layout.view_main_tab, null, false, component);
  }

  public static ViewMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view comes from the view_main_tab layout.
    return (ViewMainTabBinding)bind(component, view, R.layout.view_main_tab);
  }
}
