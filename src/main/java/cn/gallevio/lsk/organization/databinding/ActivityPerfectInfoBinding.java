/*
 * Declares the typed binding for the activity_perfect_info layout, which exposes no view fields
 * and one bindable variable holding a PerfectInfoModel. The inflate and bind overloads pass that
 * layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's
 * default component when none is given, and cast the result. setModel is left to a subclass, while
 * getModel just returns the field.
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
import cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoModel;

public abstract class ActivityPerfectInfoBinding extends ViewDataBinding {
  /**
   * Set through setModel so that the subclass can schedule a rebind; writing the field directly
   * schedules none.
   */
  @Bindable
  public PerfectInfoModel mModel;

  public ActivityPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PerfectInfoModel model);

  @Nullable
  public PerfectInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to its
    // hierarchy.
    return (ActivityPerfectInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_info, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityPerfectInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_perfect_info, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view passed in must be the root of an activity_perfect_info layout for the cast to hold.
    return (ActivityPerfectInfoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_perfect_info);
  }
}
