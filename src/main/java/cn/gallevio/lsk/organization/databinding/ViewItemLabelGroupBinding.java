/*
 * Declares the typed binding for the label-group item layout, exposing its FlowLayout and the
 * bound MemberLabelGroup. Every static inflate and bind overload funnels into ViewDataBinding with
 * R.layout.view_item_label_group. A concrete subclass implements setLabelGroup and writes the
 * group's text into the views.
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

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberLabelGroup;
import cn.gallevio.lsk.organization.widget.FlowLayout;

public abstract class ViewItemLabelGroupBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and the binding's executeBindings never writes to it.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Holds the last group passed to setLabelGroup, and getLabelGroup returns it as-is.
   */
  @Bindable
  public MemberLabelGroup mLabelGroup;

  public ViewItemLabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  /**
   * Implementations store the group, mark it dirty and request a rebind. Null is accepted and
   * clears the header text.
   */
  public abstract void setLabelGroup(@Nullable MemberLabelGroup labelGroup);

  @Nullable
  public MemberLabelGroup getLabelGroup() {
    return mLabelGroup;
  }

  @NonNull
  public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. When attachToRoot is true the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_label_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  @Deprecated
  public static ViewItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_label_group, null, false, component);
  }

  public static ViewItemLabelGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLabelGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemLabelGroupBinding)bind(component, view, R.layout.view_item_label_group);
  }
}
