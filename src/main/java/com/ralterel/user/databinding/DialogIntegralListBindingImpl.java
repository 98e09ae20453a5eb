/*
 * Binds a dialog layout to one nullable Integer value, filling a value text and styling a cancel
 * view with a protocol span. The constructors find the views through mapBindings and then call
 * invalidateAll, which marks a full rebind. setIntegralValue, or setVariable with the matching id,
 * marks only the value bit. Each route schedules executeBindings, which reads and clears the
 * shared dirty bits under the object's lock and writes only the views whose bits are set.
 */
package com.ralterel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralterel.user.BR;
import com.ralterel.user.R;

public class DialogIntegralListBindingImpl extends DialogIntegralListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.integralText, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.options, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView integralValueText;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    public DialogIntegralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers slots 0 through 5, the highest index the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogIntegralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralValueText = (android.widget.TextView) bindings[1];
        this.integralValueText.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes both the value text and the
        // protocol span.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and bit 0x1 means the value changed; assigning instead
                // of OR-ing is enough because every check that tests 0x1 also tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.integralValue == variableId) {
            // A value that is not an Integer throws ClassCastException here; any other id leaves
            // state untouched and returns false.
            setIntegralValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralValue(@Nullable java.lang.Integer IntegralValue) {
        this.mIntegralValue = IntegralValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralValue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer IntegralValue = mIntegralValue;
        java.lang.String integralValueJavaLangObjectNull = null;

        if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null value into 0, so null shows as "0"; a value of 25 shows
                // as "25".
                integralValueJavaLangObjectNull = java.lang.String.valueOf(ViewDataBinding.safeUnbox(IntegralValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralValueText, integralValueJavaLangObjectNull);
        }
        // Only a full invalidate restyles the cancel view: setIntegralValue(25) alone sets 0x1,
        // passes the 0x3 checks above and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setProtocolSpan(cancelView, cancelView.getResources().getString(R.string.integral_protocol), ViewDataBinding.getColorFromResource(cancelView, R.color.colorAccent));
        }
    }
}
