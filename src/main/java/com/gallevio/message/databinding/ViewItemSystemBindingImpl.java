/*
 * Fills a system-message row from an OtherMsg: image, title, subtitle, creation time and an unread
 * dot. It runs the same cycle as the order-message row. The constructor maps six views, clears
 * their tags and invalidates everything, and setMsg stores the model and sets bit 0x1.
 * executeBindings takes and clears the dirty mask under the lock and, when bit 0x1 or 0x2 is set,
 * copies the model's fields into the views.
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

public class ViewItemSystemBindingImpl extends ViewItemSystemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final View readDotView;
    /**
     * Bit 0x1 means a new message and bit 0x2 means invalidateAll; the constructor replaces the
     * starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewItemSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 time, 2 image, 3 title, 4 subtitle, 5 read dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewItemSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readDotView = (View) bindings[5];
        this.readDotView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Because the mask becomes 0x2, the first pass writes every view even if setMsg is never
        // called.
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
        // Any id other than BR.item returns false and changes nothing.
        if (BR.item == variableId) {
            setMsg((OtherMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable OtherMsg msg) {
        this.mMsg = msg;
        synchronized(this) {
            // Right after construction, the mask goes from 0x2 to 0x3, and either bit passes the
            // 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock lets a setMsg that lands mid-pass set a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean msgIsRead = false;
        java.lang.String msgCreateTimeStrTimeViewResourcesGetStringRStringDateformat = null;
        java.lang.String msgImage = null;
        java.lang.String msgSubtitle = null;
        java.lang.String msgTitle = null;
        com.gallevio.message.model.OtherMsg msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the defaults: null texts, no image URL and a false read
                // flag.
                if (msg != null) {
                    // read msg.title
                    msgTitle = msg.getTitle();
                    // read msg.image
                    msgImage = msg.getImage();
                    // read msg.subtitle
                    msgSubtitle = msg.getSubtitle();
                    // read msg.read
                    msgIsRead = msg.isRead();
                    // read msg.getCreateTimeStr(timeView.getResources().getString(R.string.dateformat))
                    msgCreateTimeStrTimeViewResourcesGetStringRStringDateformat = msg.getCreateTimeStr(timeView.getResources().getString(R.string.dateformat));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.loadImage(this.imageView, msgImage, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, msgCreateTimeStrTimeViewResourcesGetStringRStringDateformat);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.readDotView, msgIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, msgSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgTitle);
        }
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, only setMsg and invalidateAll cause a rebind.
        return false;
    }

}
