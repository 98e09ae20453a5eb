/*
 * Binds the upgrade screen layout, which has no binding expressions. The static table gives eight
 * view ids fixed slots in a nine-entry array, and the constructor casts those slots into the
 * parent's view fields. The dirty flag only records that a rebind was requested. Because
 * executeBindings has nothing to apply, each rebind just clears the flag.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 holds the root, so
        // the view with R.id.cancel lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.info1, 4);
        sViewsWithIds.put(R.id.feature, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.start, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one root slot plus the eight ids in sViewsWithIds, so valid slot indices
        // run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. Each cast relies on
        // the view type found at that slot; for example, slot 6 (R.id.progress) must hold a
        // ProgressBar.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and stands for a full rebind, since there are no
                // variables.
                mDirtyFlags = 0x1L;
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
        
        // There are no variables, so any id gets true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is all a rebind does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
