/*
 * Fills one FansMsg row: it loads the avatar, shows the time string, formats a description from
 * the nickname, and styles a follow button whose text, text colour and background all switch on
 * isFollow. The setter raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the object lock, computes every value, then writes all five views
 * together. A null item is treated as not followed, so the row shows unfollowed styling with empty
 * texts.
 */
package com.gallevio.message.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.model.FansMsg;

public class ViewItemFansBindingImpl extends ViewItemFansBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id, so every slot of the bindings array comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. 0x1 marks a
     * new item and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ViewItemFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4, with the root layout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers that mapBindings used to locate each view.
        this.avatarImage.setTag(null);
        this.followText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the item variable id is recognised; a value of another class fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setFansMsg((FansMsg) value);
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
    public void setFansMsg(@Nullable FansMsg fansMsg) {
        // Assigned before the dirty bit, so the rebind it schedules reads the new item.
        this.mFansMsg = fansMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked swap lets a setter call arriving mid-bind raise 0x1 again and get its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansMsg fansMsg = mFansMsg;
        int followTextColor = 0;
        String followButtonText = null;
        String fansMsgCreateTimeStr = null;
        Drawable followBackground = null;
        String fansMsgAvatar = null;
        String followDescription = null;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            boolean fansMsgIsFollow = false;
            String fansMsgNickname = null;
            // With a null item, isFollow stays false and the nickname stays null.
            if(fansMsg != null) {
                fansMsgAvatar = fansMsg.getAvatar();
                fansMsgCreateTimeStr = fansMsg.getCreateTimeStr();
                fansMsgIsFollow = fansMsg.isFollow();
                fansMsgNickname = fansMsg.getNickname();
            }
            // record which follow branch was taken
            if (dirtyFlagsAnd3 != 0) {
                if (fansMsgIsFollow) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // For example, isFollow true gives colour colorc4, background follow_bg and text
            // followedBut. isFollow false gives colorAccent, un_follow_bg and followBut.
            followTextColor = ViewDataBinding.getColorFromResource(followText, fansMsgIsFollow ? R.color.colorc4 : R.color.colorAccent);
            followBackground = AppCompatResources.getDrawable(followText.getContext(), fansMsgIsFollow ? R.drawable.follow_bg : R.drawable.un_follow_bg);
            Resources resources;
            int followButtonRes;
            // Both arms read resources from followText; only the string id differs.
            if (fansMsgIsFollow) {
                resources = followText.getResources();
                followButtonRes = R.string.followedBut;
            }
            else {
                resources = followText.getResources();
                followButtonRes = R.string.followBut;
            }
            followButtonText = resources.getString(followButtonRes);
            // Formats the followText string resource with the nickname as its only argument.
            followDescription = descText.getResources().getString(R.string.followText, fansMsgNickname);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageAdapterKt.bindOssImage(avatarImage, fansMsgAvatar, null, null, null, null, false, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.followText, followButtonText);
            ViewBindingAdapter.setBackground(followText, followBackground);
            // The colour is an int resolved above, so it goes straight to setTextColor.
            followText.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.descText, followDescription);
            TextViewBindingAdapter.setText(this.timeText, fansMsgCreateTimeStr);
        }
    }
}
