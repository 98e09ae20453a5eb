/*
 * Shows a FriendArea's name in the group header row. setArea stores the area, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and, when bit 0x1
 * or 0x2 was set, writes the area name into the TextView. The constructor maps a 2-slot array and
 * finishes with invalidateAll, so the first pass runs even without an area.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;

public class ViewItemFriendGroupBindingImpl extends ViewItemFriendGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; both slots come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemFriendGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewItemFriendGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags; setRootTag then marks the root with this binding.
        this.name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit, one above the area bit 0x1. Together they form the 0x3 mask in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; a value that is not a FriendArea fails at the cast.
        if (BR.item == variableId) {
            setArea((com.gallevio.message.model.FriendArea) variable);
        }
        else {
            // Every other id reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArea(@Nullable com.gallevio.message.model.FriendArea Area) {
        // Bit 0x1 makes the next executeBindings() reread the area name.
        this.mArea = Area;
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
        long dirtyFlags = 0;
        // Clearing the flags while holding the lock keeps a concurrent setArea's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallevio.message.model.FriendArea area = mArea;
        java.lang.String areaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null area leaves areaName null, so the TextView is set to null text.
                if (area != null) {
                    // read Area.name
                    areaName = area.getName();
                }
        }
        // Example: flags 0x1 after setArea, or 0x2 after invalidateAll, both give a non-zero
        // result with the 0x3 mask and rewrite the text; flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, areaName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
