/*
 * Shows a GroupChat's avatar and name in its row. setGroupChat stores the chat, raises bit 0x1 and
 * requests a rebind. executeBindings swaps mDirtyFlags for zero under the lock and, when bit 0x1
 * or the full-refresh bit 0x2 was set, reads both strings and pushes them to the avatar ImageView
 * and the name TextView. The constructor builds a 3-slot array from binding tags alone and ends
 * with invalidateAll, so the first pass writes the views even with no chat set.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;

public class ViewItemGroupChatBindingImpl extends ViewItemGroupChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; every slot comes from a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewItemGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes container; slot 1 is avatar and slot 2 is
        // name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used for lookup; setRootTag then marks the root with
        // this binding.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit, one above the group chat bit 0x1. Together they form the 0x3
     * mask in executeBindings().
     */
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
        // BR.item is the only variable; a value that is not a GroupChat fails at the cast.
        if (BR.item == variableId) {
            setGroupChat((com.gallevio.message.model.GroupChat) variable);
        }
        else {
            // Any other id returns false, signalling that the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChat(@Nullable com.gallevio.message.model.GroupChat GroupChat) {
        // Bit 0x1 makes the next executeBindings() reread avatar and name.
        this.mGroupChat = GroupChat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a setGroupChat bit raised during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGroupChat is read once, so avatar and name come from the same object.
        com.gallevio.message.model.GroupChat groupChat = mGroupChat;
        java.lang.String groupChatAvatar = null;
        java.lang.String groupChatName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chat both strings stay null and the views receive null.
                if (groupChat != null) {
                    // read groupChat.avatar
                    groupChatAvatar = groupChat.getAvatar();
                    // read groupChat.name
                    groupChatName = groupChat.getName();
                }
        }
        // Example: flags 0x1 or 0x2 give a non-zero result with the 0x3 mask and rewrite both
        // views; a pass with flags 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatar, groupChatAvatar, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, groupChatName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
