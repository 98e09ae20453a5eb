/*
 * Fills a member benefit row with four texts taken from a MemberBenefit: name, type string, number
 * string and over-time string. setBenefit, or setVariable with BR.item, stores the benefit, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and
 * clears the bits under the lock, reads the four values once and writes them together. The icon
 * view is located only by id and receives no value here.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewItemEquityBindingImpl extends ViewItemEquityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon has no binding expression, so it is found by R.id.icon and placed in slot 5, the
    // slot handed to the base as the ImageView.
    sViewsWithIds.put(R.id.icon, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewItemEquityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the root plus five child views, indices 0 to 5.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ViewItemEquityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: icon 5, number 3, over-time 4, type 2, name 1; the icon's tag is not cleared
    // below because it was located by id.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numberView.setTag(null);
    this.overTimeView.setTag(null);
    this.typeView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Queues a full first pass so the texts are written before any benefit is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any pending bits with bit 1, which the 0x3 mask in executeBindings
      // still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout names its variable item, so setVariable with BR.item reaches setBenefit; an
    // object that is not a MemberBenefit throws ClassCastException.
    if (BR.item == variableId) {
      setBenefit((cn.gallevio.lsk.organization.model.MemberBenefit) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBenefit(@Nullable cn.gallevio.lsk.organization.model.MemberBenefit Benefit) {
    this.mBenefit = Benefit;
    synchronized (this) {
      // OR keeps a pending full-rebind bit while marking the benefit as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits in one locked step means a benefit set during binding
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // benefit
    cn.gallevio.lsk.organization.model.MemberBenefit benefit = mBenefit;

    // benefit.getOverTime()
    String overTime = null;
    // benefit.name
    String benefitName = null;
    // benefit.getNumber()
    String numberGet = null;
    // benefit.getTypeStr()
    String typeStr = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null benefit leaves all four strings null, and they are still written below, clearing
      // the row's texts.
      if (benefit != null) {
        // read benefit.name
        benefitName = benefit.name;
        // read benefit.getOverTime()
        overTime = benefit.getOverTime();
        // read benefit.getNumber()
        numberGet = benefit.getNumber();
        // read benefit.getTypeStr()
        typeStr = benefit.getTypeStr();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Each getter's result goes straight to its view without further formatting here.
      TextViewBindingAdapter.setText(this.numberView, numberGet);
      TextViewBindingAdapter.setText(this.overTimeView, overTime);
      TextViewBindingAdapter.setText(this.typeView, typeStr);
      TextViewBindingAdapter.setText(this.nameView, benefitName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
