/*
 * Copies one ChooseUser into the row's avatar, name, nickname and check icon. The icon is picked
 * in two stages. A user that cannot be selected gets ic_canot_selected whatever isSelect returns.
 * A selectable user gets selected or selecte depending on isSelect. A null item counts as not
 * selectable, so it shows the cannot-select icon with empty texts. Dirty bits follow the sibling
 * bindings: the setter raises 0x1, invalidateAll sets 0x2, and either one triggers a full rewrite.
 */
package com.gallevio.message.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.model.ChooseUser;

public class ViewItemDeleteFriendGroupBindingImpl extends ViewItemDeleteFriendGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id, so all five slots of the bindings array come from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. 0x1 marks a
     * new item and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ViewItemDeleteFriendGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemDeleteFriendGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.nicknameText.setTag(null);
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the item variable id is recognised; a value of the wrong class fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setChooseUser((ChooseUser) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1, which is harmless because 0x2 alone rewrites every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int sourceId, Object callbackArg, int localFieldId) {
        // Always false, since no observable fields are tracked.
        switch (localFieldId) {
            default:
                return false;
        }
    }



    // variables setter
    @Override
    public void setChooseUser(@Nullable ChooseUser chooseUser) {
        // Assigned before the dirty bit, so the rebind that bit schedules reads the new item.
        this.mChooseUser = chooseUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked swap lets a setter call that arrives mid-bind raise 0x1 again and get its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseUser chooseUser = mChooseUser;
        boolean chooseUserSelect = false;
        Drawable checkIconDrawable = null;
        String chooseUserAvatar = null;
        String chooseUserName = null;
        String chooseUserNickname = null;
        boolean chooseUserCanSelect = false;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            // A null item leaves canSelect false, which forces the cannot-select icon below.
            if(chooseUser != null) {
                chooseUserAvatar = chooseUser.getAvatar();
                chooseUserCanSelect = chooseUser.getCanSelect();
                chooseUserName = chooseUser.getName();
                chooseUserNickname = chooseUser.getNickname();
            }
            if (dirtyFlagsAnd3 != 0) {
                // 0x20 marks the selectable branch and gates the isSelect read in the next block.
                if (chooseUserCanSelect) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // the selection state is only read when the user can be selected
        long dirtyFlagsAnd20 = dirtyFlags & 0x20L;
        Drawable selectDrawable = null;
        // 0x20 is only added in the block above, so isSelect is read only for a selectable user.
        // For example, canSelect true and isSelect false resolve to R.drawable.selecte.
        if (dirtyFlagsAnd20 != 0) {
            if (chooseUser != null) {
                chooseUserSelect = chooseUser.isSelect();
            }
            if (dirtyFlagsAnd20 != 0) {
                dirtyFlags |= chooseUserSelect ? 0x8L : 0x4L;
            }
            selectDrawable = AppCompatResources.getDrawable(checkIcon.getContext(), chooseUserSelect ? R.drawable.selected : R.drawable.selecte);
        }

        long dirtyFlagsAnd3Final = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3Final != 0) {
            // For example, canSelect false with isSelect true still yields ic_canot_selected, and
            // selectDrawable stays null because its block was skipped.
            checkIconDrawable = !chooseUserCanSelect ? AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_canot_selected) : selectDrawable;
        }

        if (dirtyFlagsAnd3Final != 0) {
            // Loads the avatar URL with every optional bindImageUrl argument left null or zero.
            ImageAdapterKt.bindImageUrl(avatarImage, chooseUserAvatar, null, null, null, 0);
            TextViewBindingAdapter.setText(this.nameText, chooseUserName);
            TextViewBindingAdapter.setText(this.nicknameText, chooseUserNickname);
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
    }
}
