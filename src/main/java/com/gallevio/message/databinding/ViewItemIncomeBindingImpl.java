/*
 * Binds an income message row from an OtherMsg. The message supplies an image, a title, a
 * subtitle, a creation time formatted with a pattern taken from string resources, and a read flag
 * that drives one view's visibility. setOtherMsg, or setVariable with BR.item, stores the message,
 * ORs bit 0x1 into the flags and requests a rebind; invalidateAll sets the flags to 0x2.
 * executeBindings takes and clears the flags under the instance lock and reads the message only
 * when it is non-null. It then writes all five views, so a null message sends null text and a
 * false read flag.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;
import com.gallevio.message.R;

public class ViewItemIncomeBindingImpl extends ViewItemIncomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView5;

    public ViewItemIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the LinearLayout root, 1 the time text, 2 the image, 3 the title, 4 the
        // subtitle, 5 the view whose visibility follows the read flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewItemIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's order, not the slot order. The subtitle
        // comes from slot 4 before the title from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view, now that all six are held in
        // fields.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row is filled even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as
                // rebind-everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while a set or invalidation has not been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item maps to the message; other ids return false and leave state unchanged.
        if (BR.item == variableId) {
            setOtherMsg((com.gallevio.message.model.OtherMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherMsg(@Nullable com.gallevio.message.model.OtherMsg OtherMsg) {
        // Stored before the flag is raised, so the scheduled pass reads this message.
        mOtherMsg = OtherMsg;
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
            // Copy-and-reset under the lock keeps a concurrent setOtherMsg from being wiped; it
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherMsgTitle = null;
        com.gallevio.message.model.OtherMsg otherMsg = mOtherMsg;
        // Holds the formatted creation time shown in the slot-1 text view.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOtherMsgCreateTimeStrTimeViewGetResourcesGetStringR0 = null;
        java.lang.String otherMsgImage = null;
        java.lang.String otherMsgSubtitle = null;
        // Starts false, so a null message passes false to the visibility adapter.
        boolean otherMsgIsRead = false;

        // Example: setOtherMsg leaves the flags at 0x1, and 0x1 & 0x3 = 1, so every field is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // The date pattern is looked up through the time view's resources on each pass, so
                // it follows the current configuration.
                if (otherMsg != null) {
                    // read otherMsg.title
                    otherMsgTitle = otherMsg.getTitle();
                    // read otherMsg.image
                    otherMsgImage = otherMsg.getImage();
                    // read otherMsg.subtitle
                    otherMsgSubtitle = otherMsg.getSubtitle();
                    // read otherMsg.isRead()
                    otherMsgIsRead = otherMsg.isRead();


                    // read otherMsg.getCreateTimeStr(mboundView1.getResources().getString(R.string.dateformat))
                    androidxDatabindingViewDataBindingSafeUnboxOtherMsgCreateTimeStrTimeViewGetResourcesGetStringR0 = otherMsg.getCreateTimeStr(mboundView1.getResources().getString(R.string.dateformat));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.imageView, otherMsgImage, null, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxOtherMsgCreateTimeStrTimeViewGetResourcesGetStringR0);
            // The slot-5 view's visibility is left to the isShow adapter, driven by the read flag.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.mboundView5, otherMsgIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, otherMsgSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, otherMsgTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
