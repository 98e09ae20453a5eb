/*
 * Wires the interests dialog's root and three id-bearing views into a four-slot bindings array and
 * keeps a dirty-flag mask, although none of its views depend on the selected-interest variable.
 * invalidateAll sets the invalidate-all bit and schedules a pass. executeBindings simply clears
 * the mask, so a pass only empties pending work. setSelectedInterest stores the value without
 * touching the mask or scheduling anything.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class DialogInterestsBindingImpl extends DialogInterestsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: title 1, cancel 2, list 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag; the other three views are found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask keeps hasPendingBindings true until the next executeBindings.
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
        // Only the selected-interest id is accepted; any other id returns false.
        if (BR.selectedInterest == variableId) {
            setSelectedInterest((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedInterest(@Nullable Integer SelectedInterest) {
        // No dirty bit is set and no rebind is scheduled, so a later executeBindings has nothing
        // to do for this value.
        this.mSelectedInterest = SelectedInterest;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L): invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
