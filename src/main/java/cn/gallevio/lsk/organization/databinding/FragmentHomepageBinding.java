/*
 * Declares the typed binding for the homepage fragment layout, holding three bindable variables:
 * store data, the page model and the click handler. Getters are defined here and the setters are
 * left to the concrete class. Every static inflate and bind helper resolves to the
 * fragment_homepage layout, either inflating it through inflateInternal or attaching to an
 * existing view. The overloads without a component fill in DataBindingUtil's default component.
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
import cn.gallevio.lsk.organization.model.StoreData;
import cn.gallevio.lsk.organization.ui.manage.HomepageFragment;
import cn.gallevio.lsk.organization.ui.manage.HomepageModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {

  @Bindable
  public StoreData mStoreData;

  @Bindable
  public HomepageModel mModel;

  @Bindable
  public HomepageFragment.ClickHandler mClickHandler;

  public FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStoreData(@Nullable StoreData storeData);

  @Nullable
  public StoreData getStoreData() {
    return mStoreData;
  }

  public abstract void setModel(@Nullable HomepageModel model);

  @Nullable
  public HomepageModel getModel() {
    return mModel;
  }

  public abstract void setClickHandler(@Nullable HomepageFragment.ClickHandler clickHandler);

  @Nullable
  public HomepageFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: the parent supplies layout
    // parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
