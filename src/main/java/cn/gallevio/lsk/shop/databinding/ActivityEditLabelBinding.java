/*
 * Declares the typed handle for the edit-label layout. It holds the inflated list view and stores
 * the model and click-handler variables that the layout binds to. Its static factories either
 * inflate that layout or attach to a root view that is already inflated. A subclass writes the two
 * variables through the abstract setters and turns them into view updates, and the getters only
 * read back what was last stored.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.member.EditLabelActivity;
import cn.gallevio.lsk.shop.ui.member.EditLabelModel;

public abstract class ActivityEditLabelBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * The subclass setter writes this field and pairs the write with a property-change notice for
   * this variable. Null is accepted.
   */
  @Bindable
  protected EditLabelModel mModel;

  @Bindable
  protected EditLabelActivity.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable values the subclass can watch at once. The list
   * view arrives already located in the inflated hierarchy.
   */
  protected ActivityEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setModel(@Nullable EditLabelModel model);

  @Nullable
  public EditLabelModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable EditLabelActivity.ClickHandler clickHandler);

  @Nullable
  public EditLabelActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. With attachToRoot
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, null, false, component);
  }

  public static ActivityEditLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the edit-label layout, and the result is cast to this type.
    return (ActivityEditLabelBinding)bind(component, view, R.layout.activity_edit_label);
  }
}
