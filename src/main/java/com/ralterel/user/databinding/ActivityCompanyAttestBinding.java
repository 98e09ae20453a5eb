/*
 * Holds typed references to ten views of the company attestation layout, plus two bindable
 * variables: a click handler and a CompanyAttestModel. Callers get an instance from an inflate
 * overload, which inflates R.layout.activity_company_attest, or from bind, which wraps a view that
 * is already inflated. Both routes end in the same ViewDataBinding calls with the same layout id.
 * The subclass implements the abstract setters so that a new value is flagged and rebound; the
 * getters here only return the stored fields.
 */
package com.ralterel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.R;
import com.ralterel.user.companyAttest.CompanyAttestActivity;
import com.ralterel.user.companyAttest.CompanyAttestModel;

public abstract class ActivityCompanyAttestBinding extends ViewDataBinding {
  /**
   * Assign this only through setClickHandler. A direct write sets no dirty bit, so the view
   * listeners would not be updated.
   */
  @Bindable
  public CompanyAttestActivity.ClickHandler mClickHandler;

  /**
   * Like mClickHandler, change it only through setModel, so that the views are re-read and the
   * observable registrations move to the new model.
   */
  @Bindable
  public CompanyAttestModel mModel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final FrameLayout coversLayout;

  @NonNull
  public final TextView proText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView sendCodeView;

  /**
   * The subclass resolves the view arguments from the inflated hierarchy. _localFieldCount is the
   * number of observable slots the base class tracks; the subclass passes 4.
   */
  public ActivityCompanyAttestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, FrameLayout coversLayout, TextView proText, EditText phoneInput,
      TextView submitView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView sendCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.coversLayout = coversLayout;
    this.proText = proText;
    this.phoneInput = phoneInput;
    this.submitView = submitView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.sendCodeView = sendCodeView;
  }

  /**
   * Abstract, so the concrete binding can set its dirty bit, notify BR.clickHandler and request a
   * rebind together.
   */
  public abstract void setClickHandler(@Nullable CompanyAttestActivity.ClickHandler clickHandler);

  @Nullable
  public CompanyAttestActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setModel(@Nullable CompanyAttestModel model);

  @Nullable
  public CompanyAttestModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. Pick this overload when the result should not be attached
   * to a parent.
   */
  @NonNull
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is not added to any parent; the caller has to
    // place binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_attest, null, false, component);
  }

  @NonNull
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, root must be the parent that receives the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_attest, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from activity_company_attest, for example one set by
   * setContentView.
   */
  public static ActivityCompanyAttestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAttestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout id.
    return (ActivityCompanyAttestBinding)bind(component, view, R.layout.activity_company_attest);
  }
}
