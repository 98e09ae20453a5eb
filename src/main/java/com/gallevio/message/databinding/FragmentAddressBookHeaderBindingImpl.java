/*
 * Connects the address book header layout to its abstract binding. The static id table tells
 * mapBindings which array slot each of six views lands in, and the constructor hands those slots
 * to the superclass fields. No variables are bound, so the dirty-flag cycle only moves from
 * pending to clear: the constructor's invalidateAll sets a flag and asks for a rebind, and
 * executeBindings just zeroes it.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public class FragmentAddressBookHeaderBindingImpl extends FragmentAddressBookHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the three-argument constructor; slot 0 is the
        // root, which has no entry in this table.
        sViewsWithIds.put(R.id.search_text, 1);
        sViewsWithIds.put(R.id.groupChat, 2);
        sViewsWithIds.put(R.id.new_group_chat, 3);
        sViewsWithIds.put(R.id.group_view, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.group_icon, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * runs invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAddressBookHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAddressBookHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any id yet stores nothing, since this binding has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
