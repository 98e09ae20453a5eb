/*
 * Binds the expandable-list view layout, which has no variables. The constructor maps the root and
 * seven child views into the parent binding's fields, tags the root, then calls invalidateAll.
 * invalidateAll sets the dirty word and requests a rebind. executeBindings only clears that word,
 * and hasPendingBindings reports whether any bit is still set.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.dorriza.base.R;

public class ViewExpandableBindingImpl extends ViewExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included bindings for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 index the bindings array. Slot 0 is the root RelativeLayout (rlContainer).
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.flBottom, 2);
        sViewsWithIds.put(R.id.flContent1, 3);
        sViewsWithIds.put(R.id.pullRefresh, 4);
        sViewsWithIds.put(R.id.lvList, 5);
        sViewsWithIds.put(R.id.contentOrder, 6);
        sViewsWithIds.put(R.id.order, 7);
    }

    public ViewExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parent-constructor order: contentOrder, flBottom, flContent1, flTop,
        // lvList, order, pullRefresh, rlContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (ExpandableListView) bindings[5]
            , (FrameLayout) bindings[7]
            , (PtrClassicFrameLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag, which mapBindings has already read, so that setRootTag can
        // link root to this binding for DataBindingUtil.getBinding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and this replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due; once executeBindings zeroes the word, this
            // returns false.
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
        // No observable fields are bound, so no change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
