/*
 * Declares the typed handle for the edit-member layout. It exposes the bottom frame and the submit
 * text view, and stores the model and click-handler variables that the layout binds. Its static
 * factories inflate the layout or attach to an existing root. The abstract setters are implemented
 * by a subclass, and the getters return only the value last stored there.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.member.EditMemberActivity;
import cn.gallevio.lsk.shop.ui.member.EditMemberModel;

public abstract class ActivityEditMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected EditMemberModel mModel;

  @Bindable
  protected EditMemberActivity.ClickHandler mClickHandler;

  /**
   * Both views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable values the subclass can watch.
   */
  protected ActivityEditMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable EditMemberModel model);

  @Nullable
  public EditMemberModel getModel() {
    // Returns the stored reference, which is null until setModel stores a value.
    return mModel;
  }

  public abstract void setClickHandler(@Nullable EditMemberActivity.ClickHandler clickHandler);

  @Nullable
  public EditMemberActivity.ClickHandler getClickHandler() {
    // Returns the stored handler, which is null until setClickHandler stores one.
    return mClickHandler;
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMemberBinding>inflateInternal(inflater, R.layout.activity_edit_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityEditMemberBinding>inflateInternal(inflater, R.layout.activity_edit_member, null, false, component);
  }

  public static ActivityEditMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the edit-member layout, and the result is cast to this type.
    return (ActivityEditMemberBinding)bind(component, view, R.layout.activity_edit_member);
  }
}
