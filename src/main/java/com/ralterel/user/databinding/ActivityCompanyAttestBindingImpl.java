/*
 * Binds a CompanyAttestModel and a click handler to the company attestation views, using a 64-bit
 * dirty mask so that only what changed is recomputed. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the
 * object lock, re-reads the affected model values, re-registers the observables it reads, and
 * writes the results to the views. Bits 0x1 to 0x8 track the four registered observables, 0x10 the
 * model, 0x20 the click handler and 0x40 a full invalidation. A new model or invalidateAll
 * therefore reaches every branch.
 */
package com.ralterel.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.ralterel.user.BR;
import com.ralterel.user.R;
import com.ralterel.user.companyAttest.CompanyAttestActivity;
import com.ralterel.user.companyAttest.CompanyAttestModel;

public class ActivityCompanyAttestBindingImpl extends ActivityCompanyAttestBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the bindings array. These six views carry no bound
    // expressions and are found by id. Slots 0 to 7 hold the root and the views that
    // executeBindings writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 8);
    sViewsWithIds.put(R.id.text1, 9);
    sViewsWithIds.put(R.id.text2, 10);
    sViewsWithIds.put(R.id.text3, 11);
    sViewsWithIds.put(R.id.covers, 12);
    sViewsWithIds.put(R.id.proText, 13);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView4;

  @NonNull
  public final android.widget.TextView mboundView5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

  // listener classes
  public OnClickListenerImpl clickListener;
  public OnClickListenerImpl1 clickListenerOne;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ActivityCompanyAttestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array: one slot for each index from 0 to 13 that the second
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityCompanyAttestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 matches the observable slots 0 to 3 used by updateRegistration. Each bindings index must
    // agree with the layout and sViewsWithIds; for example, bindings[12] is the view with
    // R.id.covers.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag each bound view carried for mapBindings now that the lookup is done.
    this.nameInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.phoneInput.setTag(null);
    this.submitView.setTag(null);
    this.sendCodeView.setTag(null);
    setRootTag(root);
    // invalidate target instances
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the setters and field callbacks use, so a bit set on
    // another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40. Every mask tested in executeBindings includes it, so the next pass refreshes
        // all views and both listeners.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base class
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeModelName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelPhone((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeModelEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeModelCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
    // Only BR._all, which ObservableField sends on set, marks the slot dirty. Any other property
    // id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPhone(ObservableField<String> ModelPhone, int fieldId) {
    // Slot 1 sets 0x2, which the 0x52 mask matches, so only nameInput's text is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelEnabled(ObservableBoolean ModelEnabled, int fieldId) {
    // Slot 2 sets 0x4, which drives the enabled and visibility writes under mask 0x54.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCode(ObservableField<String> ModelCode, int fieldId) {
    // Slot 3 sets 0x8, which refreshes phoneInput's text under mask 0x58.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.model and BR.clickHandler, so the caller can tell the
    // variable was not handled here. A value of the wrong type for a known id fails at the cast.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((CompanyAttestModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((CompanyAttestActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable CompanyAttestActivity.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Only the listener mask 0x60 tests 0x20, so a new handler rebuilds the listeners without
      // re-reading the model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable CompanyAttestModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x10 is in every model mask (0x50 to 0x5f), so a new model re-reads all values and moves
      // the four registrations to its observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String realNameGetValue = null;
    java.lang.String companyNameGetValue = null;
    java.lang.String modelCodeGetValue = null;
    java.lang.String modelValue = null;
    boolean modelEnabledGetValue = false;
    boolean businessLicenseEmpty = false;

    com.ralterel.user.companyAttest.CompanyAttestModel model_ = mModel;
    com.ralterel.user.companyAttest.CompanyAttestActivity.ClickHandler clickHandler = mClickHandler;

    // Example: if only slot 1 fired, dirtyFlags is 0x2. 0x2 & 0x5f is nonzero, but of the inner
    // masks only 0x52 matches, so only realName is read and only nameInput is written.
    if ((dirtyFlags & 0x5fL) != 0) {

        if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> modelBusinessLicense = null;
                if (model_ != null) {
                    // read model.businessLicense
                    modelBusinessLicense = model_.getBusinessLicense();
                }
                // Runs even when the model is null; registering null removes the listener from
                // whatever observable slot 0 held before.
                updateRegistration(0, modelBusinessLicense);

                if (modelBusinessLicense != null) {
                    modelValue = modelBusinessLicense.get();
                }
                // Both null and "" count as empty. This single flag drives mboundView4 and
                // mboundView5 in opposite ways below.
                businessLicenseEmpty = TextUtils.isEmpty(modelValue);
        }

        // getCode returns a plain String and is not registered, so it is read again only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0 && model_ != null) {
                // read model.code
                modelCodeGetValue = model_.getCode();
        }

        if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> modelRealName = null;
                if (model_ != null) {
                    // read model.realName
                    modelRealName = model_.getRealName();
                }
                updateRegistration(1, modelRealName);

                if (modelRealName != null) {
                    realNameGetValue = modelRealName.get();
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean modelEnabled = null;
                if (model_ != null) {
                    // read model.enabled
                    modelEnabled = model_.getEnabled();
                }
                // Slot 2 is registered before the value is read, so later changes to enabled call
                // onFieldChange with id 2.
                updateRegistration(2, modelEnabled);

                if (modelEnabled != null) {
                    // read model.enabled.get()
                    modelEnabledGetValue = modelEnabled.get();
                }
        }

        if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<String> modelCompanyName = null;
                if (model_ != null) {
                    // read model.companyName
                    modelCompanyName = model_.getCompanyName();
                }
                // Slot 3 holds companyName; its value ends up in phoneInput below.
                updateRegistration(3, modelCompanyName);

                if (modelCompanyName != null) {
                    companyNameGetValue = modelCompanyName.get();
                }
        }
    }

    // 0x60 combines the click-handler bit and the full-invalidation bit.
    long listenerFlags = dirtyFlags & 0x60L;
    OnClickListenerImpl pickImageListener = null;
    OnClickListenerImpl1 submitListener = null;
    // With a null handler both listeners stay null, and the writes below then clear the click
    // listeners on the three views.
    if (listenerFlags != 0 && clickHandler != null) {
        // Each listener object is created once and reused; setValue only points it at the current
        // handler.
        if (clickListener == null) {
            clickListener = new OnClickListenerImpl();
        }
        pickImageListener = clickListener.setValue(clickHandler);
        if (clickListenerOne == null) {
            clickListenerOne = new OnClickListenerImpl1();
        }
        submitListener = clickListenerOne.setValue(clickHandler);
    }

        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.A(this.nameInput, realNameGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.nameInput.setEnabled(modelEnabledGetValue);
            // The same enabled value controls editability of the inputs and the visibility of
            // mboundView6 through ViewAdapterKt.setVisible.
            ViewAdapterKt.setVisible(this.mboundView6, modelEnabledGetValue);
            this.phoneInput.setEnabled(modelEnabledGetValue);
            this.sendCodeView.setEnabled(modelEnabledGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // setHidden on the image and setVisible on the placeholder text both receive
            // businessLicenseEmpty.
            ViewAdapterKt.setHidden(this.mboundView4, businessLicenseEmpty);
            ImageAdapterKt.bindImageUrl(this.mboundView4, modelValue, null, null, null, 0);
            ViewAdapterKt.setVisible(this.mboundView5, businessLicenseEmpty);
        }
        if (listenerFlags != 0) {
            // The image and the placeholder text share one listener, so a click on either reaches
            // onPickImageClick.
            this.mboundView4.setOnClickListener(pickImageListener);
            this.mboundView5.setOnClickListener(pickImageListener);
            this.submitView.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.A(this.phoneInput, companyNameGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.A(this.sendCodeView, modelCodeGetValue);
        }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public com.ralterel.user.companyAttest.CompanyAttestActivity.ClickHandler value;
    public OnClickListenerImpl setValue(com.ralterel.user.companyAttest.CompanyAttestActivity.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler keeps a listener without a target from being installed,
      // because onClick dereferences value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onPickImageClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public com.ralterel.user.companyAttest.CompanyAttestActivity.ClickHandler value;
    public OnClickListenerImpl1 setValue(com.ralterel.user.companyAttest.CompanyAttestActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Submit clicks reach the handler's onSubmit, with the clicked view passed along.
      this.value.onSubmit(arg0);
    }
  }
}
