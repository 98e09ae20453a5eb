/*
 * Binds a MemberLabelGroup to the label-group item by writing its groupBy string into the header
 * text view. Views are found once through mapBindings. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits and updates the text only
 * when the group changed (0x1) or everything was invalidated (0x2).
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberLabelGroup;
import cn.gallevio.lsk.organization.widget.FlowLayout;

public class ViewItemLabelGroupBindingImpl extends ViewItemLabelGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The FlowLayout is found by R.id.fl_label rather than by a binding tag, and is stored in
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_label, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ViewItemLabelGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the header text view and 2 is the
        // FlowLayout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemLabelGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped FlowLayout up so that the abstract binding's flowLayout field is
        // set.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules an initial bind so the header is written once even before any group is set.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any id other than BR.item returns false, and a value of the wrong type throws at the
        // cast.
        if (BR.item == variableId) {
            setLabelGroup((MemberLabelGroup) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelGroup(@Nullable MemberLabelGroup labelGroup) {
        this.mLabelGroup = labelGroup;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll in place.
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
            // The flags are taken and cleared under the lock, so a setLabelGroup call made during
            // binding causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mLabelGroupGroupBy = null;
        MemberLabelGroup labelGroup = mLabelGroup;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves mLabelGroupGroupBy null, so the header is set to null text.
            if (labelGroup != null) {
                // read labelGroup.groupBy
                mLabelGroupGroupBy = labelGroup.groupBy;
            }


            TextViewBindingAdapter.setText(this.mboundView1, mLabelGroupGroupBy);
        }
    }
}
