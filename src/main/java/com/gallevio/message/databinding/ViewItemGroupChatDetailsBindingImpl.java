/*
 * Binds one group-chat member row. A UserDetailList supplies an avatar, shown in a circular image
 * view, and a nickname, shown in a text view. Setting the item through setUserDetail, or through
 * setVariable with BR.item, ORs dirty bit 0x1 into the flags and requests a rebind; invalidateAll
 * sets the flags to 0x2 instead. executeBindings later takes and clears the flags under the
 * instance lock and reads both fields only when the item is non-null. It then pushes them to the
 * views, so a null item sends null to both adapters.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;

public class ViewItemGroupChatDetailsBindingImpl extends ViewItemGroupChatDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemGroupChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three bound slots: 0 is the root layout, 1 the avatar, 2
        // the name. There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemGroupChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, now that
        // they are held in fields.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the mask 0x3, the 0x2 bit
                // alone triggers a full rebind, whatever 0x1 held.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout. Any other id leaves the binding untouched and
        // returns false.
        if (BR.item == variableId) {
            setUserDetail((com.gallevio.message.model.UserDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetail(@Nullable com.gallevio.message.model.UserDetailList UserDetail) {
        // The field is assigned before the flag is raised, so the scheduled pass reads the new
        // item.
        mUserDetail = UserDetail;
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
            // The flags are copied and reset in one locked step. A setter that runs during the
            // pass sets a fresh bit and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailAvatar = null;
        java.lang.String userDetailNickname = null;
        com.gallevio.message.model.UserDetailList userDetail = mUserDetail;

        // Example: after invalidateAll, 0x2 & 0x3 = 0x2, which is non-zero, so both fields are
        // read again. After setUserDetail, 0x1 & 0x3 = 0x1 has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userDetail != null) {
                    // read userDetail.avatar
                    userDetailAvatar = userDetail.getAvatar();
                    // read userDetail.nickname
                    userDetailNickname = userDetail.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when userDetail is null, in which case both adapters receive null.
            com.gallevio.message.DataBindingAdapterKt.bindLocalImage(this.avatar, userDetailAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDetailNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
