/*
 * Renders one Date as a formatted day string in the item's only TextView. setDate and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings then takes and clears those bits in one locked step, formats the current date
 * with a year-month-day pattern through DateUtil and writes the text. The second constructor ends
 * with invalidateAll, so the first binding pass fills the text even if no date is ever set.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;

import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class ViewItemAppointmentTimeBindingImpl extends ViewItemAppointmentTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    /**
     * Starts as all bits set, but invalidateAll() replaces it with 0x2 before the constructor returns.
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the TextView;
     * both include and id tables are null here.
     */
    public ViewItemAppointmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemAppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from the date bit 0x1. executeBindings() tests both with
                // the mask 0x3.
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
        // BR.item is the variable id mapped to date; any other id is refused with false, and a
        // non-Date value fails the cast.
        if (BR.item == variableId) {
            setDate((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable Date Date) {
        this.date = Date;
        synchronized(this) {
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
        // Copying and zeroing the flags inside the lock means a setDate arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateMboundView1AndroidStringYyyyYMMYDdDate = null;
        Date Date = date;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written; after
        // setDate they are 0x1, and 0x1 & 0x3 = 1 takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            dateMboundView1AndroidStringYyyyYMMYDdDate = DateUtil.getTimeForDate(Date, "yyyy年MM月dd日");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dateMboundView1AndroidStringYyyyYMMYDdDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
