/*
 * Binds one newer group-chat member row. A ChooseUser supplies an avatar URL and a nickname for
 * the image and text views. setUser, or setVariable with BR.item, stores the user, ORs bit 0x1
 * into the flags and requests a rebind; invalidateAll sets the flags to 0x2. executeBindings takes
 * and clears the flags under the instance lock and reads the user only if it is non-null. It then
 * sends the avatar to the shared bindImageUrl adapter and the nickname to the text view.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;

public class ViewItemGroupChatNewDetailsBindingImpl extends ViewItemGroupChatNewDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemGroupChatNewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the avatar, 2 the nickname. No includes
        // or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemGroupChatNewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, matching the constant false returned by onFieldChange.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding markers from the captured views once they are referenced through
        // fields.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are written before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. The 0x3 test in executeBindings treats that bit
                // as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while set or invalidated data has not yet been copied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item are rejected with false and change nothing.
        if (BR.item == variableId) {
            setUser((com.gallevio.message.model.ChooseUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.gallevio.message.model.ChooseUser User) {
        // Assigned before the flag is set, so the scheduled pass sees this user.
        mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taken and cleared together under the lock, so a concurrent setUser raises a new bit
            // rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        com.gallevio.message.model.ChooseUser user = mUser;

        // Example: flags 0x1 after setUser give 0x1 & 0x3 = 1, which is non-zero, so the avatar
        // and nickname are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes to the shared image adapter; its other arguments are fixed at
            // null and 0. A null user sends null here and to the nickname.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatarView, userAvatar, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
