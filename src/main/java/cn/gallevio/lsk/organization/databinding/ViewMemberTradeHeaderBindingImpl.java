/*
 * Fills the member trade header from a MemberDetailModel. One TextView shows the trade count
 * through StringUtils.formatCountLabel, and the other shows the wallet's tradeTotalPrice through
 * StringUtils.formatPrice. setModel and the two LiveData callbacks set bits in mDirtyFlags.
 * executeBindings snapshots those bits, re-reads and re-registers only the affected LiveData, and
 * updates only the matching TextView. The wallet is observed through local field slot 0 and the
 * trade count through slot 1.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;

public class ViewMemberTradeHeaderBindingImpl extends ViewMemberTradeHeaderBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    // No view needs an id lookup; all three are found by their binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public ViewMemberTradeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root LinearLayout, 1 and 2 for the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewMemberTradeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, for the wallet and trade count LiveData.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 3 alone satisfies both 0xd and 0xe, so both TextViews are refreshed.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((cn.gallevio.lsk.organization.ui.member.MemberDetailModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable cn.gallevio.lsk.organization.ui.member.MemberDetailModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 2 lies in both masks, so a new model rebuilds both texts and moves both observers
        // onto its LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the wallet LiveData and slot 1 the trade count; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelWallet((androidx.lifecycle.LiveData<cn.gallevio.lsk.organization.model.MemberWallet>) object, fieldId);
      case 1 :
        return onChangeModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelWallet(androidx.lifecycle.LiveData<cn.gallevio.lsk.organization.model.MemberWallet> ModelWallet, int fieldId) {
    // Only whole-value notifications count; bit 0 falls only in 0xd, so the next rebind rebuilds
    // just the price text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCount, int fieldId) {
    // Bit 1 falls only in 0xe, so only the count text is rebuilt.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    cn.gallevio.lsk.organization.ui.member.MemberDetailModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model.wallet
    androidx.lifecycle.LiveData<cn.gallevio.lsk.organization.model.MemberWallet> modelWallet = null;
    // model.tradeCount
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCount = null;
    android.text.SpannableStringBuilder modelWalletTradeTotalPriceModelCountAndroidTextSpannableStringBuilder = null;
    cn.gallevio.lsk.organization.model.MemberWallet modelWalletGetValue = null;
    int modelWalletTradeTotalPrice = 0;
    android.text.SpannableStringBuilder modelWalletTradeTotalPriceAndroidTextSpannableStringBuilder = null;
    java.lang.Integer modelCountGetValue = null;

    // 0xf is the union of both masks; when no relevant bit is set, all reading is skipped.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers bits 0, 2 and 3. Example: a wallet change leaves the flags at 0x1, so 0x1 &
        // 0xd = 1 runs this block while 0x1 & 0xe = 0 skips the count block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // read model.wallet
                    modelWallet = model.getWallet();
                }
                // Called even with a null LiveData, so the wallet of an older model stops being
                // observed.
                updateLiveDataRegistration(0, modelWallet);

                if (modelWallet != null) {
                    // read model.wallet.getValue()
                    modelWalletGetValue = modelWallet.getValue();
                }

                // A missing model, wallet LiveData or wallet value leaves the price at 0, which is
                // still formatted and shown.
                if (modelWalletGetValue != null) {
                    // read model.wallet.getValue().tradeTotalPrice
                    modelWalletTradeTotalPrice = modelWalletGetValue.tradeTotalPrice;
                }

                modelWalletTradeTotalPriceAndroidTextSpannableStringBuilder = cn.gallevio.lsk.organization.utils.StringUtils.formatPrice(modelWalletTradeTotalPrice, 2);
        }
        // model != null is tested again here because the wallet block may have been skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // read model.tradeCount
                    modelCount = model.getTradeCount();
                }
                // Called even with null, so the count LiveData of an older model stops being
                // observed.
                updateLiveDataRegistration(1, modelCount);

                if (modelCount != null) {
                    // read model.tradeCount.getValue()
                    modelCountGetValue = modelCount.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing count is formatted as 0.
                modelWalletTradeTotalPriceModelCountAndroidTextSpannableStringBuilder = cn.gallevio.lsk.organization.utils.StringUtils.formatCountLabel(androidx.databinding.ViewDataBinding.safeUnbox(modelCountGetValue), 2);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // mBoundView1 shows the count label built from tradeCount.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelWalletTradeTotalPriceModelCountAndroidTextSpannableStringBuilder);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // mBoundView2 shows the formatted wallet total price.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWalletTradeTotalPriceAndroidTextSpannableStringBuilder);
    }
  }
  // bit 0: wallet, bit 1: trade count, bit 2: model, bit 3: rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
