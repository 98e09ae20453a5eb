/*
 * Drives the one dynamic part of fragment_group_chat: the title text computed from the group
 * count. setVariable routes BR.data to setGroupCount, which stores the count, sets dirty bit 0 and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots and clears the bits
 * under the lock and, if either is set, formats the title from R.string.group_chat_count. Because
 * the constructor calls invalidateAll, the first pass always writes the title, even when the count
 * is still null.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;
import com.gallevio.message.R;

public class FragmentGroupChatBindingImpl extends FragmentGroupChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is not in this table; it holds the title, which is the view whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.groupChat_text, 4);
        sViewsWithIds.put(R.id.group_recycler, 5);
    }
    // bit 0: group count changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the title at 1 and the four id-listed views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Resets the title's tag once the view has been mapped into its slot.
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any other id makes this return false; a value that is not an Integer throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
                    setGroupCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupCount(@Nullable Integer GroupCount) {
        this.mGroupCount = GroupCount;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: flags of 0x2 become 0x3, and a single pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn that BR.data changed before the rebind runs.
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
        // Copying then zeroing under the lock means a setGroupCount arriving during this pass sets
        // bit 0 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleInitjavaLangStringTitleResourcesGetString = null;
        Integer groupCount = mGroupCount;

        // The 0x3 mask covers both bits. After setGroupCount(5) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and the title is built with 5. After invalidateAll the flags are 0x2, so the
        // title is rebuilt as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // groupCount is passed as is, so a null count reaches getString as the format
                // argument.
                titleInitjavaLangStringTitleResourcesGetString = ((TextView) title).getResources().getString(com.gallevio.message.R.string.group_chat_count, groupCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleInitjavaLangStringTitleResourcesGetString);
        }
    }
}
