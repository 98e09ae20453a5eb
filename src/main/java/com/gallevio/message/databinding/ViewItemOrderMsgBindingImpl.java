/*
 * Binds one OtherMsg to an order-message list row: it keeps the row's views, tracks pending
 * changes in a bit mask, and writes the model's fields into the views when the framework calls
 * executeBindings. The constructor maps the inflated tree into a nine-slot array, clears the
 * views' tags and calls invalidateAll, so the first pass always runs. setOtherMsg, or setVariable
 * with BR.item, stores the model, sets a dirty bit and schedules a rebind. executeBindings then
 * takes and clears the mask under the lock before reading the model.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.model.OtherMsg;

public class ViewItemOrderMsgBindingImpl extends ViewItemOrderMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the view with id action at slot 8 of the array that mapBindings fills; the
        // constructor hands that slot to the parent as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final View readDotView;
    /**
     * Bit 0x1 marks a new OtherMsg and bit 0x2 a full invalidation, and executeBindings acts on
     * either (mask 0x3); the constructor replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewItemOrderMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewItemOrderMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readDotView = (View) bindings[7];
        this.readDotView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes the first pass write every view even if no model is ever set.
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
        // The layout variable is named item (the page adapter binds its rows under it), so BR.item
        // routes to setOtherMsg. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setOtherMsg((OtherMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherMsg(@Nullable OtherMsg otherMsg) {
        this.mOtherMsg = otherMsg;
        synchronized(this) {
            // Or-ing keeps any pending bit: right after construction the mask goes from 0x2 to
            // 0x3, which still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setOtherMsg that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean otherMsgIsRead = false;
        java.lang.String otherMsgCreateTimeStrTimeViewResourcesGetStringRStringDateformat = null;
        java.lang.String otherMsgSubtitle = null;
        java.lang.String otherMsgTitle = null;
        java.lang.String otherMsgImage = null;
        java.lang.String otherMsgFromName = null;
        com.gallevio.message.model.OtherMsg otherMsg = mOtherMsg;
        java.lang.String otherMsgFromAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so the views get null text and
                // a false read flag rather than the previous row's data.
                if (otherMsg != null) {
                    // read otherMsg.read
                    otherMsgIsRead = otherMsg.isRead();
                    // read otherMsg.title
                    otherMsgTitle = otherMsg.getTitle();
                    // read otherMsg.fromAvatar
                    otherMsgFromAvatar = otherMsg.getFromAvatar();
                    // read otherMsg.image
                    otherMsgImage = otherMsg.getImage();
                    // read otherMsg.subtitle
                    otherMsgSubtitle = otherMsg.getSubtitle();
                    // read otherMsg.fromName
                    otherMsgFromName = otherMsg.getFromName();
                    // read otherMsg.getCreateTimeStr(timeView.getResources().getString(R.string.dateformat))
                    otherMsgCreateTimeStrTimeViewResourcesGetStringRStringDateformat = otherMsg.getCreateTimeStr(timeView.getResources().getString(R.string.dateformat));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.loadImage(this.arrowView, otherMsgFromAvatar, null, null, null, 0);
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.loadImage(this.iconView, otherMsgImage, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, otherMsgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, otherMsgFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, otherMsgSubtitle);
            // Passes the read flag to the base module's gone adapter for the unread dot.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.readDotView, otherMsgIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, otherMsgCreateTimeStrTimeViewResourcesGetStringRStringDateformat);
        }
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

}
