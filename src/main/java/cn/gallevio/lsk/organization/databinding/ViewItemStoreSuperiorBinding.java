/*
 * Binds the view_item_store_superior layout to an Employee and a Boolean selection flag, and
 * exposes the avatar as a CircleImageView. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given. setEmployee and setSelected are left to
 * the subclass, which fills the bindable fields the getters return.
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
import cn.gallevio.lsk.organization.model.Employee;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewItemStoreSuperiorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Assigning this public field directly bypasses setEmployee, so no dirty bit is set and no
   * rebind is requested for the new value.
   */
  @Bindable
  public Employee mEmployee;

  @Bindable
  public Boolean mSelected;

  /**
   * Only the avatar is a named view here; the layout's other bound views are held by the subclass.
   */
  public ViewItemStoreSuperiorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setEmployee(@Nullable Employee employee);

  @Nullable
  public Employee getEmployee() {
    return mEmployee;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_superior, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_store_superior, null, false, component);
  }

  public static ViewItemStoreSuperiorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewItemStoreSuperiorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_store_superior, since that layout id
    // is what ViewDataBinding is given.
    return (ViewItemStoreSuperiorBinding)ViewDataBinding.bind(component, view, R.layout.view_item_store_superior);
  }
}
