/*
 * Binds one scheduling row. It maps five views from the inflated hierarchy and records changes as
 * bits in mDirtyFlags. In executeBindings it fills the week-day label and two formatted time lines
 * from the bound EmployeeScheduling. Whether timeOne is empty gives one flag, which is passed to
 * the visibility adapters of the three other text views. Setters and invalidateAll only set bits
 * and call requestRebind. executeBindings then copies and clears the bits under the lock and
 * writes the views; 0x1 means a new scheduling and 0x2 a full rebind.
 */
package cn.gallevio.lsk.organization.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.EmployeeScheduling;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemSchedulingBindingImpl extends ViewItemSchedulingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * The three unnamed text views sit in binding slots 2, 3 and 4. mboundView2 gets the getWorkTime
   * string and mboundView3 the getRestTime string. mboundView4 is bound only through
   * ViewAdapterKt.isShow, driven by the empty-timeOne flag.
   */
  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  /**
   * Begins with every bit set, and the constructor's invalidateAll then replaces it with 0x2. All
   * access to it is under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public ViewItemSchedulingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills five slots: the root at 0, weekDayView at 1 and the three extra text views at 2 to 4.
    // All are found by binding tag, because no ids are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ViewItemSchedulingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Registers no observable fields, so onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Clears the tag on each bound view before setRootTag, so the hierarchy no longer carries the
    // layout's binding markers.
    this.weekDayView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1, because 0x2 already forces every expression to be
        // recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.item is handled. A non-EmployeeScheduling argument throws ClassCastException
        // from the cast, and other ids return false.
        if (BR.item == variableId) {
            setScheduling((EmployeeScheduling) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setScheduling(@Nullable EmployeeScheduling Scheduling) {
    this.mScheduling = Scheduling;
    synchronized(this) {
        // Adds only bit 0x1. The binding pass redoes every expression for either bit, so there is
        // no partial update.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them in one locked step lets a setter called mid-pass queue a
      // further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String schedulingWeekDayName = null;
    java.lang.String schedulingTimeFour = null;
    java.lang.String schedulingTimeOne = null;
    java.lang.String schedulingTimeTwo = null;
    boolean boolean1 = false;
    java.lang.String schedulingTimeThree = null;
    cn.gallevio.lsk.organization.model.EmployeeScheduling scheduling = mScheduling;
    java.lang.String ViewUtilsMboundView2GetContextRStringGetWorkTimeSchedulingTimeOneSchedulingTimeFour1 = null;
    java.lang.String ViewUtilsMboundView3GetContextRStringGetRestTimeSchedulingTimeTwoSchedulingTimeThree1 = null;

    // 0x1: bound scheduling changed, 0x2: full rebind
    if ((dirtyFlags & 0x3L) != 0L) {
        // A null scheduling leaves all five strings null. That makes the empty-timeOne flag true
        // and passes nulls into both getString format calls.
        if (scheduling != null) {
          // read schedulingWeekDayName
          schedulingWeekDayName = scheduling.weekDayName();
          // read schedulingTimeFour
          schedulingTimeFour = scheduling.timeFour;
          // read schedulingTimeThree
          schedulingTimeThree = scheduling.timeThree;
          // read schedulingTimeTwo
          schedulingTimeTwo = scheduling.timeTwo;
          // read schedulingTimeOne
          schedulingTimeOne = scheduling.timeOne;
        }
        // read mboundView3.getResources().getString(R.string.getRestTime, schedulingTimeTwo, schedulingTimeThree)
        ViewUtilsMboundView3GetContextRStringGetRestTimeSchedulingTimeTwoSchedulingTimeThree1 = mboundView3.getResources().getString(R.string.getRestTime, schedulingTimeTwo, schedulingTimeThree);
        // read mboundView2.getResources().getString(R.string.getWorkTime, schedulingTimeOne, schedulingTimeFour)
        ViewUtilsMboundView2GetContextRStringGetWorkTimeSchedulingTimeOneSchedulingTimeFour1 = mboundView2.getResources().getString(R.string.getWorkTime, schedulingTimeOne, schedulingTimeFour);
        // TextUtils.isEmpty is true for null and for "". For example, timeOne "" gives true, just
        // as a missing scheduling does.
        boolean1 = TextUtils.isEmpty(schedulingTimeOne);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The same flag goes to gone for both time lines and to isShow for mboundView4.
        // weekDayView takes its text from the weekDayName() call rather than from a field, and
        // that call is made on every pass that has either bit set.
        ViewAdapterKt.gone(this.mboundView2, boolean1);
        TextViewBindingAdapter.setText(this.mboundView2, ViewUtilsMboundView2GetContextRStringGetWorkTimeSchedulingTimeOneSchedulingTimeFour1);
        ViewAdapterKt.gone(this.mboundView3, boolean1);
        TextViewBindingAdapter.setText(this.mboundView3, ViewUtilsMboundView3GetContextRStringGetRestTimeSchedulingTimeTwoSchedulingTimeThree1);
        ViewAdapterKt.isShow(this.mboundView4, boolean1);
        TextViewBindingAdapter.setText(this.weekDayView, schedulingWeekDayName);
    }
  }
}
