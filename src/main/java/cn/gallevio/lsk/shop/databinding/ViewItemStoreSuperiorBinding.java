/*
 * Declares the typed handle for the view_item_store_superior layout. It exposes the circular
 * avatar view and holds an Employee item and a Boolean select flag, leaving both setters abstract
 * for the concrete binding. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_item_store_superior. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Employee;

public abstract class ViewItemStoreSuperiorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The one view exposed publicly, a CircleImageView from the de.hdodenhof library; the name
     * text and check image stay private to the concrete binding.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
  // variables
    @Bindable
    protected Employee mItem;
    @Bindable
    protected Boolean mSelect;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete binding passes 0.
   */
  protected ViewItemStoreSuperiorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , @NonNull de.hdodenhof.circleimageview.CircleImageView ivAvatar
      ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivAvatar = ivAvatar;
  }
  //getters and abstract setters
  public abstract void setItem(@Nullable Employee Item);
  @Nullable
  public Employee getItem() {
    return mItem;
  }
  public abstract void setSelect(@Nullable Boolean Select);
  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  @NonNull
    public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewItemStoreSuperiorBinding>inflateInternal(inflater, R.layout.view_item_store_superior, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewItemStoreSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row without parent layout params.
        return androidx.databinding.ViewDataBinding.<ViewItemStoreSuperiorBinding>inflateInternal(inflater, R.layout.view_item_store_superior, null, false, component);
    }
    /**
     * Wraps an existing view; the cast assumes it was inflated from view_item_store_superior.
     */
    public static ViewItemStoreSuperiorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemStoreSuperiorBinding bind(@NonNull View view, @Nullable Object component) {
      return (ViewItemStoreSuperiorBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_store_superior);
    }
}
