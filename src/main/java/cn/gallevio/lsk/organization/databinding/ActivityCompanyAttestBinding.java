/*
 * Declares the views and the two bindable variables of the company attestation layout, and leaves
 * to the concrete subclass when they are written to the views. The static inflate and bind methods
 * all reach ViewDataBinding with R.layout.activity_company_attest. They use the default binding
 * component unless one is passed, and cast the result to this type. The getters return what the
 * abstract setters stored.
 */
package cn.gallevio.lsk.organization.databinding;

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

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestActivity;
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestModel;

public abstract class ActivityCompanyAttestBinding extends ViewDataBinding {
  /**
   * The subclass setters store the model and handler here together with dirty bits; assigning
   * these fields directly sets no bit and requests no rebind.
   */
  @Bindable
  public CompanyAttestModel mModel;

  @Bindable
  public CompanyAttestActivity.ClickHandler mClickHandler;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final FrameLayout covers;

  @NonNull
  public final TextView attestText1;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView infoText;

  /**
   * Each view is stored exactly as passed, in parameter order, from the subclass's mapped bindings
   * array; _localFieldCount tells ViewDataBinding how many observable slots to keep.
   */
  public ActivityCompanyAttestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyName, FrameLayout covers, TextView attestText1, TextView protocolText,
      EditText realName, TextView submit, TextView text, TextView text1, TextView text2,
      TextView text3, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.covers = covers;
    this.attestText1 = attestText1;
    this.protocolText = protocolText;
    this.realName = realName;
    this.submit = submit;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.infoText = infoText;
  }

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

  @NonNull
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes that this
    // layout maps to this class.
    return (ActivityCompanyAttestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_attest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityCompanyAttestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_attest, null, false, component);
  }

  public static ActivityCompanyAttestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAttestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (ActivityCompanyAttestBinding) ViewDataBinding.bind(component, view, R.layout.activity_company_attest);
  }
}
