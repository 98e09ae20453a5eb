/*
 * Concrete binding for activity_base_main with no variables and no observed fields. The
 * constructor gathers the root and three id'd views into a four-slot array and hands them to the
 * parent. It then tags the root and schedules a first pass. The dirty flag only records whether
 * that pass has run, since executeBindings has nothing to set.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorriza.base.R;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.NoScrollViewPager;

public class ActivityBaseMainBindingImpl extends ActivityBaseMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root DrawerLayout (drawLayout), which needs no entry.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.draw, 3);
    }

    public ActivityBaseMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parent-constructor order: draw, drawLayout, pager, tabs.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (DrawerLayout) bindings[0]
            , (NoScrollViewPager) bindings[1]
            , (DynamicLinearLayout) bindings[2]
            );
        // Clears the root's view tag after mapBindings has used it; setRootTag then links the view
        // back to this binding.
        this.drawLayout.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag, so the binding reports pending work until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here, because every test in this class only compares
                // the flag against zero.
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
        // No variables are declared. Every id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
