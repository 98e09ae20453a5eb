/*
 * Binds the base layout by looking up a NavBar and four FrameLayouts by id once and handing them
 * to the parent as fields. It also keeps the root RelativeLayout. The constructor maps the views,
 * tags the root, then marks the binding dirty. executeBindings only clears that mark, so nothing
 * is written to the views on a rebind. mDirtyFlags is read and written under the instance lock.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.R;
import com.dorriza.base.ui.components.NavBar;

public class LayoutBaseBindingImpl extends LayoutBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings relies only on the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 index the bindings array in layout order. Slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
        sViewsWithIds.put(R.id.other, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slot 0 plus slots 1 to 5 of the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot numbers.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (NavBar) bindings[1]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            );
        // Slot 0 holds the root view itself. Its layout tag is cleared before setRootTag, which
        // lets the binding be found again from the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty means the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. 0x1 is the only bit this class sets.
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
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
