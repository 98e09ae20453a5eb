/*
 * Declares the typed handle for the view_item_store_employee layout. It exposes avatar, call, name
 * and position views and two bindable inputs, an Employee and an Integer status. Their setters are
 * implemented by the concrete subclass, with a separate dirty bit for each input. Each static
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, falling back to DataBindingUtil's default component.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Employee;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemStoreEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Exposed for callers to wire up; no binding expression writes to it.
   */
  @NonNull
  public final ImageView callView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView positionView;

  /**
   * Set through setEmployee; supplies the avatar URL, the name and the position text.
   */
  @Bindable
  public Employee mEmployee;

  /**
   * Kept boxed so that it can be null. The subclass unboxes a null as 0 when it compares the
   * value.
   */
  @Bindable
  public Integer mStatus;

  public ViewItemStoreEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView, ImageView callView, TextView nameView,
      TextView positionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.callView = callView;
    this.nameView = nameView;
    this.positionView = positionView;
  }

  /**
   * Implementations store the employee and set a dirty bit that refreshes only the avatar, name
   * and position.
   */
  public abstract void setEmployee(@Nullable Employee employee);

  @Nullable
  public Employee getEmployee() {
    return mEmployee;
  }

  /**
   * Implementations set a dirty bit separate from setEmployee's, so changing only the status does
   * not reload the avatar.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return (ViewItemStoreEmployeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_employee, null, false, component);
  }

  @NonNull
  public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root, yet the binding still wraps the
    // layout's own root view.
    return (ViewItemStoreEmployeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_employee, root, attachToRoot, component);
  }

  public static ViewItemStoreEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoreEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a root view of view_item_store_employee.
    return (ViewItemStoreEmployeeBinding)ViewDataBinding.bind(component, view, R.layout.view_item_store_employee);
  }
}
