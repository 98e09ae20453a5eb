/*
 * Copies one CommAndLike item into the row's views and chooses the card and bubble colours from
 * the item's type. Setting the item or calling invalidateAll raises a low bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * each item field once, and writes every text, image and background in one pass. Type 2 rows get a
 * white card, a color_com_bg bubble and a selected comment text. Any other type, including a null
 * item, gets the reverse colours and unselected text.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.model.CommAndLike;

public class ViewItemComLikeBindingImpl extends ViewItemComLikeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by resource id and land in slots 11 and 12 of the bindings array;
        // slots 0 to 10 hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.subAvatar, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives the bubble colour computed in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout bubbleLayout;
    /**
     * Receives the card colour computed in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1
     * means the item changed and 0x2 means a full refresh; either one makes executeBindings
     * rewrite the views.
     */
    public long mDirtyFlags = -1L;

    public ViewItemComLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array (slots 0 to 12), which mapBindings fills by walking
        // the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewItemComLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this layout watches no observable fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers that mapBindings used to find these views. cardView and
        // subAvatarImage are skipped here because they were located by id.
        this.avatarImage.setTag(null);
        this.commentText.setTag(null);
        this.contentText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bubbleLayout = (android.widget.LinearLayout) bindings[5];
        this.bubbleLayout.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.cardLayout.setTag(null);
        this.nameText.setTag(null);
        this.subTitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the item variable id is recognised, and a value of another class fails the cast
        // with ClassCastException. Returning false tells the caller that this layout does not use
        // the id.
        if (BR.item == variableId) {
            setCommAndLike((CommAndLike) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the swap in executeBindings, so the check never reads the long while
        // it is half written.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of OR-ing them, so a pending 0x1 is dropped. That is
            // harmless because 0x2 alone already causes every view to be rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int sourceId, Object callbackArg, int localFieldId) {
        // Always false, since there are no observable fields whose changes could need a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }



    // variables setter
    @Override
    public void setCommAndLike(@Nullable CommAndLike commAndLike) {
        // The field is assigned before the dirty bit is raised, so any rebind that bit triggers
        // reads the new item.
        this.mCommAndLike = commAndLike;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter call that arrives during
        // the rest of this method raises 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommAndLike commAndLike = mCommAndLike;
        boolean isTypeTwo = false;
        String commAndLikeName = null;
        String commentString = null;
        String commAndLikeTitle = null;
        String commAndLikeCreateTimeStr = null;
        String commAndLikeCover = null;
        String commAndLikeSubTitle = null;
        String commAndLikeAvatar = null;
        String commAndLikeContent = null;
        int cardColor = 0;
        int bubbleColor = 0;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            String commAndLikeComment = null;
            int commAndLikeType = 0;
            // With a null item every string stays null and the type stays 0, so a cleared row
            // shows empty texts and the non-type-2 colours.
            if(commAndLike != null) {
                commAndLikeAvatar = commAndLike.getAvatar();
                commAndLikeComment = commAndLike.getComment();
                commAndLikeTitle = commAndLike.getTitle();
                commAndLikeCreateTimeStr = commAndLike.getCreateTimeStr();
                commAndLikeCover = commAndLike.getCover();
                commAndLikeName = commAndLike.getName();
                commAndLikeType = commAndLike.getType();
                commAndLikeContent = commAndLike.getContent();
                commAndLikeSubTitle = commAndLike.getSubTitle();
            }
            // Formats the commentText string resource with the name as the first argument and the
            // comment as the second; both are null when there is no item.
            commentString = commentText.getResources().getString(R.string.commentText, commAndLikeName, commAndLikeComment);
            // For example, type 2 sets isTypeTwo, while types 0, 1 or 3 leave it false.
            if (commAndLikeType == 2) {
                isTypeTwo = true;
            }
            // record which color branch was taken
            if (dirtyFlagsAnd3 != 0) {
                if (isTypeTwo) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Colours swap with the type: type 2 gives a white card and a color_com_bg bubble,
            // anything else gives a color_com_bg card and a white bubble. Each colour is resolved
            // through its own view's resources.
            cardColor = ViewDataBinding.getColorFromResource(cardLayout, isTypeTwo ? R.color.white : R.color.color_com_bg);
            bubbleColor = ViewDataBinding.getColorFromResource(bubbleLayout, isTypeTwo ? R.color.color_com_bg : R.color.white);
        }

        // Nothing is compared field by field. Whenever bit 0x1 or 0x2 is set, every value is
        // recomputed above and every view is rewritten here.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes only the avatar URL and leaves every other bindOssImage argument null, false
            // or zero.
            ImageAdapterKt.bindOssImage(avatarImage, commAndLikeAvatar, null, null, null, null, false, 0, 0, 0, null);
            // The comment text is marked selected only for type 2 rows.
            com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setSelectedState(commentText, isTypeTwo);
            TextViewBindingAdapter.setText(this.commentText, commentString);
            TextViewBindingAdapter.setText(this.contentText, commAndLikeContent);
            ImageAdapterKt.bindImageUrl(coverImage, commAndLikeCover, null, null, null, 0);
            // Colours are wrapped as drawables because setBackground takes a Drawable, not a
            // colour int.
            ViewBindingAdapter.setBackground(bubbleLayout, Converters.convertColorToDrawable(bubbleColor));
            ViewBindingAdapter.setBackground(cardLayout, Converters.convertColorToDrawable(cardColor));
            TextViewBindingAdapter.setText(this.nameText, commAndLikeName);
            TextViewBindingAdapter.setText(this.subTitleText, commAndLikeSubTitle);
            TextViewBindingAdapter.setText(this.timeText, commAndLikeCreateTimeStr);
            TextViewBindingAdapter.setText(this.titleText, commAndLikeTitle);
        }
    }
}
