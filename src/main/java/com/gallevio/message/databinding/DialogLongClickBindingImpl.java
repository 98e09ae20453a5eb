/*
 * Turns topConversation into the text of the first option. setTopConversation stores the Boolean,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then picks R.string.cancel_top or
 * R.string.top and writes the string to the label view. The dirty flags are shared by the setter,
 * invalidateAll and executeBindings, and each of them changes or reads the flags only while
 * synchronized on this object. The constructor calls invalidateAll, so the label is set on the
 * first pass even if the variable is never assigned.
 */
package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;
import com.gallevio.message.R;

/**
 * The first option reads "取消置顶" when topConversation is true and "置顶聊天" otherwise (null
 * counts as false). Bits: 0x1 topConversation, 0x2 all.
 */
public class DialogLongClickBindingImpl extends DialogLongClickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the two rows. Slot 0 (the root) and slot 1 (the label) have no id
        // entry here.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.remove_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label of the first option. executeBindings sets its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLongClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the label and the two rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLongClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are passed as remove (slot 3) and then top (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags mapBindings used leaves them free for other code.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x2 falls inside the 0x3 mask, so the next pass recomputes the label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means the label has not yet caught up with the variable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topConversation == variableId) {
            setTopConversation((java.lang.Boolean) variable);
        }
        else {
            // Only BR.topConversation is accepted, and other ids return false. A value that is not
            // a Boolean fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopConversation(@Nullable java.lang.Boolean TopConversation) {
        this.mTopConversation = TopConversation;
        synchronized(this) {
            // The OR keeps any pending 0x2. Observers of BR.topConversation are told before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topConversation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setter call made during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean topConversation = mTopConversation;
        // These defaults are never written to the view, because both blocks below test the same
        // mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxTopConversation = false;
        java.lang.String topConversationMboundView1AndroidStringCancelTopMboundView1AndroidStringTop = null;

        // safeUnbox maps null to false. Example: setTopConversation(true) leaves the flags at 0x1,
        // and the label gets R.string.cancel_top. setTopConversation(false) or
        // setTopConversation(null) gives R.string.top. Both strings are read through the label
        // view's Resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(topConversation)
                androidxDatabindingViewDataBindingSafeUnboxTopConversation = androidx.databinding.ViewDataBinding.safeUnbox(topConversation);


                // read androidx.databinding.ViewDataBinding.safeUnbox(topConversation) ? @string/cancel_top : @string/top
                topConversationMboundView1AndroidStringCancelTopMboundView1AndroidStringTop = ((androidxDatabindingViewDataBindingSafeUnboxTopConversation) ? (mboundView1.getResources().getString(R.string.cancel_top)) : (mboundView1.getResources().getString(R.string.top)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topConversationMboundView1AndroidStringCancelTopMboundView1AndroidStringTop);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topConversation
        flag 1 (0x2L): null
        flag 2 (0x3L): androidx.databinding.ViewDataBinding.safeUnbox(topConversation) ? @string/cancel_top : @string/top
    flag mapping end*/
    //end
}
