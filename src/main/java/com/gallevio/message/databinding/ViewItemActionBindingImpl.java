/*
 * Concrete binding for view_item_action that copies the fields of an OtherMsg onto a row's views.
 * setMessage stores the message, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock, reads each message field once, and pushes the
 * values through the image, text and visibility adapters. The constructor maps the layout into a
 * nine-slot array, clears the binding tags and calls invalidateAll, so the first pass writes every
 * view even if no message was set.
 */
package com.gallevio.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.model.OtherMsg;

public class ViewItemActionBindingImpl extends ViewItemActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are found by these view IDs rather than by binding tags. They are passed
        // to the base as dividerView and nameText, and executeBindings never writes either one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.name, 8);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View unreadView;

    public ViewItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the highest index read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tag on each view located through a binding tag. Slots 7 and 8, located by ID,
        // are left as they are.
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.unreadView = (View) bindings[3];
        this.unreadView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding, so a later bind() on the same view can return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, which drops any pending message bit.
                // 0x2 alone still passes the 0x3 test in executeBindings, so the next pass rebinds
                // everything.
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
        // Only BR.item is recognised; any other id returns false and changes nothing. A value that
        // is not an OtherMsg throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setMessage((OtherMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable OtherMsg Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was constructed with zero local fields, so no observable field is tracked and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setMessage that arrives mid-pass
        // sets a fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean MessageIsRead = false;
        String MessageTitle = null;
        String MessageFromAvatar = null;
        String MessageImage = null;
        OtherMsg Message = mMessage;
        String MessageSubtitle = null;
        String MessageCreateTimeStr = null;

        // The 0x3 mask covers the message bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, so the message fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

            MessageIsRead = false;
            MessageTitle = null;
            MessageFromAvatar = null;
            MessageImage = null;
            // With a null message every value keeps its default: null for texts and image URLs,
            // and false for isRead.
            if (Message != null) {
                // read Message.isRead
                MessageIsRead = Message.isRead();
                // read Message.title
                MessageTitle = Message.getTitle();
                // read Message.fromAvatar
                MessageFromAvatar = Message.getFromAvatar();
                // read Message.image
                MessageImage = Message.getImage();
                // read Message.subtitle
                MessageSubtitle = Message.getSubtitle();
                // read Message.getCreateTimeStr(dateformat)
                MessageCreateTimeStr = Message.getCreateTimeStr(dateText.getResources().getString(R.string.dateformat));
            }
        }
        // Texts are set even when null, which clears text left from a message bound earlier to
        // this same binding.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapterKt.bindImageUrl(this.avatarImage, MessageFromAvatar, null, null, null, 0);
            ImageAdapterKt.bindImageUrl(this.iconImage, MessageImage, null, null, null, 0);
            TextViewBindingAdapter.setText(this.dateText, MessageCreateTimeStr);
            ViewAdapterKt.gone(this.unreadView, MessageIsRead);
            TextViewBindingAdapter.setText(this.subtitleText, MessageSubtitle);
            TextViewBindingAdapter.setText(this.titleText, MessageTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
