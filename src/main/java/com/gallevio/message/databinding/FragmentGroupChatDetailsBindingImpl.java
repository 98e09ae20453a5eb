/*
 * Binds the group name into the editable field of fragment_group_chat_details and maps the other
 * eleven ids to slots for the superclass. setVariable accepts BR.data and forwards it to
 * setGroupName, which stores the name, sets bit 0 and requests a rebind; invalidateAll sets bit 1.
 * executeBindings takes and clears the bits under the lock and, when either is set, calls
 * TextViewBindingAdapter.setText on groupChatEdit with the stored name. The constructor's
 * invalidateAll means the first pass writes the name even before any setter is called.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;
import com.gallevio.message.R;

public class FragmentGroupChatDetailsBindingImpl extends FragmentGroupChatDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is not listed; it holds groupChatEdit, the view executeBindings writes, whose tag
        // the constructor clears. Slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.navBar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.group_chat_constraint, 7);
        sViewsWithIds.put(R.id.group_chat_name, 8);
        sViewsWithIds.put(R.id.delete_text, 9);
        sViewsWithIds.put(R.id.delete_record, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.delete, 12);
    }
    // bit 0: group name changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public FragmentGroupChatDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, groupChatEdit and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentGroupChatDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, back is
        // slot 3 and delete is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.groupChatEdit.setTag(null);
        // The root is a ScrollView, cast from slot 0 and kept in its own field.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (BR.data == variableId) {
                    // A value that is not a String throws ClassCastException; any other id makes
                    // setVariable return false.
                    setGroupName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            // Flags of 0x2 after invalidateAll become 0x3 here, so one pass covers both requests.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about BR.data before the view is updated.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setter called during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupName = mGroupName;

        // Either bit triggers the write; the name is read once into a local before this check and
        // handed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupChatEdit, groupName);
        }
    }
}
