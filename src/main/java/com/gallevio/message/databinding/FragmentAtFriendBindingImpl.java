/*
 * Fills the fragment_at_friend binding. mapBindings walks the root, putting the root in slot 0 and
 * the five id-listed views in slots 1 to 5, and the constructor passes slot 0 to the superclass as
 * rootLayout. No variables are bound, so invalidateAll and executeBindings only set and clear the
 * pending flag.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.R;

public class FragmentAtFriendBindingImpl extends FragmentAtFriendBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order is not view order: the list is slot 3 and the LetterIndexView slot 4, and the
        // constructor's casts must follow these numbers.
        sViewsWithIds.put(R.id.constraint_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.index, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    public long mDirtyFlags = -1L;

    public FragmentAtFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAtFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.gallevio.message.addressbook.components.LetterIndexView) bindings[4]
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout here is the superclass field, already set from slot 0 by the super call.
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
            // Accepts every id without storing anything; there is no variable here to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag under the same lock invalidateAll uses; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
