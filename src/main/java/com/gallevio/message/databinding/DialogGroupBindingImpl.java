/*
 * Keeps the group dialog's name input in step with the groupName variable. setGroupName stores the
 * value, marks it dirty and asks for a rebind, and executeBindings later copies it into nameInput.
 * The dirty-flag word is the state the setter, invalidateAll and executeBindings share, and each
 * of them touches it only while synchronized on this object. The constructor locates the views and
 * then calls invalidateAll, so the first binding pass runs even if groupName is never set.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;
import com.gallevio.message.R;

/**
 * groupName is written into the name input (one way: the dialog reads the input itself). Bits:
 * 0x1 groupName, 0x2 all.
 */
public class DialogGroupBindingImpl extends DialogGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slot 0 (the root) and slot 1 (the
        // name input) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 and 1 plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The views are passed as cancel (slot 3), delete (slot 2),
        // name input (slot 1) and submit (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served mapBindings in locating the views, so clearing them leaves the
        // tags free for other code.
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        // Links root to this binding so that DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them. 0x2 alone is enough to force a full pass,
        // because executeBindings tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else {
            // Ids other than BR.groupName return false. For groupName, a value that is not a
            // String fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupName(@Nullable java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            // The OR keeps any 0x2 that is already pending. notifyPropertyChanged then informs
            // observers of BR.groupName before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero local fields there is nothing to observe, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setGroupName("Family") the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // nameInput shows Family. With flags 0 nothing is written, so text the user typed stays in
        // place.
        java.lang.String groupName = mGroupName;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, groupName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
