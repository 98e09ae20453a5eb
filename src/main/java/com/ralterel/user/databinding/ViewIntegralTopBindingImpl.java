/*
 * Ties the six views of view_integral_top to this binding and runs data binding's dirty-flag cycle
 * for them. mapBindings fills an array from sViewsWithIds, the private constructor hands its slots
 * to the base class and queues a first pass, and setVariable routes BR.integral to setIntegral.
 */
package com.ralterel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.BR;
import com.ralterel.user.R;

/**
 * Binds view_integral_top. Every view is found by its id and no expression reads the integral
 * variable, so a rebind only clears the flags; MyIntegralFragment writes the total itself.
 */
public class ViewIntegralTopBindingImpl extends ViewIntegralTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the array that mapBindings builds: the root takes slot 0, so these five
        // ids need the 6 slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.detail, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewIntegralTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewIntegralTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The views follow the base constructor's
        // parameter order, so points comes from slot 2 and label from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. hasPendingBindings returns true
                // until executeBindings clears it.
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
        if (BR.integral == variableId) {
            // A value that is not an Integer throws ClassCastException here; null passes through
            // to setIntegral.
            setIntegral((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegral(@Nullable java.lang.Integer Integral) {
        // The value is only stored: no flag bit is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.integral = Integral;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integral
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
