/*
 * Fills the friend row's views from an ImFriendList. Each setter records a value and raises a bit
 * in mDirtyFlags, and requestRebind schedules executeBindings. That pass takes and clears the
 * flags under the object's lock and, if the friend bit or the full-refresh bit was set, copies
 * avatar, name and nickname into the views. The constructor maps the inflated tree into an 8-slot
 * array, assigns the views, and ends with invalidateAll, so the first pass always runs.
 * mDirtyFlags is the state shared between setter threads and the binding pass, so each access to
 * it after construction happens under synchronized(this).
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;
import com.gallevio.message.R;

public class ViewItemFriendBindingImpl extends ViewItemFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag, each with its slot in the bindings array:
        // 4 selects, 5 ring_up, 6 private_chat, 7 bottom_view; slots 0 to 3 hold the root and the
        // three bound views.
        sViewsWithIds.put(R.id.selects, 4);
        sViewsWithIds.put(R.id.ring_up, 5);
        sViewsWithIds.put(R.id.private_chat, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one past the highest index 7 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are registered; the slot order decides which view each field
        // gets, so slot 2 becomes nickname and slot 3 becomes name.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then marks the
        // root with this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Last step, so the first executeBindings reads the friend even if setFriend is never
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the full-refresh bit. It sits above the friend bit 0x2, and executeBindings() tests it
     * through the 0x6 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model routes to the address book and BR.item to the friend; a value of the wrong
        // class fails with ClassCastException at the cast.
        if (BR.model == variableId) {
            setAddressBook((com.gallevio.message.addressbook.AddressBookModel) variable);
        }
        else if (BR.item == variableId) {
            setFriend((com.gallevio.message.model.ImFriendList) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable is not declared in
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.gallevio.message.model.ImFriendList Friend) {
        // Bit 0x2 makes the next executeBindings() reread the friend. The field is written before the bit is
        // raised.
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAddressBook(@Nullable com.gallevio.message.addressbook.AddressBookModel AddressBook) {
        // Stores the model only: no dirty bit and no rebind request, so the views change only when
        // another setter or invalidateAll schedules a pass.
        this.mAddressBook = AddressBook;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass raises a
        // fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendAvatar = null;
        java.lang.String friendName = null;
        java.lang.String friendNickname = null;
        // mFriend is read once into a local, so all three strings come from the same object even
        // if setFriend swaps it mid-pass.
        com.gallevio.message.model.ImFriendList friend = mFriend;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null friend the three strings stay null, so both texts are set to null
                // and the avatar gets a null url.
                if (friend != null) {
                    // read Friend.avatar
                    friendAvatar = friend.getAvatar();
                    // read Friend.name
                    friendName = friend.getName();
                    // read Friend.nickname
                    friendNickname = friend.getNickname();
                }
        }
        // Example: after setFriend alone the flags are 0x2, and 0x2 & 0x6 is 0x2, so the views
        // update; after invalidateAll they are 0x4, and 0x4 & 0x6 is 0x4; with flags 0 the views
        // are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatar, friendAvatar, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, friendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, friendNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
