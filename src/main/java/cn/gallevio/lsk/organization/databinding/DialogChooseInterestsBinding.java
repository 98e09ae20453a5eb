package cn.gallevio.lsk.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefitTemp;

/**
 * Binding for R.layout.dialog_choose_interests: a manual price change of a billing item. data is
 * the edited benefit; price (discount) and price1 (amount) are the two linked inputs.
 */
public abstract class DialogChooseInterestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final EditText price;

  @NonNull
  public final EditText price1;

  @Bindable
  public MemberBenefitTemp mData;

  public DialogChooseInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView complete, EditText price, EditText price1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.complete = complete;
    this.price = price;
    this.price1 = price1;
  }

  public abstract void setData(@Nullable MemberBenefitTemp data);

  @Nullable
  public MemberBenefitTemp getData() {
    return mData;
  }

  @NonNull
  public static DialogChooseInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseInterestsBinding>inflateInternal(inflater, R.layout.dialog_choose_interests, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseInterestsBinding>inflateInternal(inflater, R.layout.dialog_choose_interests, null, false, component);
  }

  public static DialogChooseInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_choose_interests.
    return (DialogChooseInterestsBinding)bind(component, view, R.layout.dialog_choose_interests);
  }
}
