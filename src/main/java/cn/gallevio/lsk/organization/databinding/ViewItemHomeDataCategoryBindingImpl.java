/*
 * Binds an OrganGroupData to view_item_home_data_category by writing its getName() and getAmount()
 * into two text views. setOrganGroupData, or setVariable with BR.item, stores the data, sets bit 0
 * of dirtyFlags and requests a rebind, and invalidateAll sets bit 1. executeBindings copies and
 * clears the flags under the lock. When either bit is set, it calls both getters, or keeps both
 * texts null when no data is set, and writes them.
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
import cn.gallevio.lsk.organization.modelPO.OrganGroupData;

public class ViewItemHomeDataCategoryBindingImpl extends ViewItemHomeDataCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null, so no view is looked up by id; all three views come from their binding indices.
        sViewsWithIds = null;
    }


    @NonNull
    public final LinearLayout rootLayout;


    /**
     * Amount text from slot 1, held only in this subclass.
     */
    @NonNull
    public final TextView amountView;


    // Bit 0: the group data changed; bit 1: full invalidation.
    public long dirtyFlags = -1L;

    public ViewItemHomeDataCategoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: root at 0, amount text at 1, name text at 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemHomeDataCategoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Only the name view from slot 2 goes to the base class.
        super(component, view, 0, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);

        this.nameView.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 2, so the first pass writes both texts even with no data set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Any other id returns false. A value that is not an OrganGroupData throws
        // ClassCastException.
        if (BR.item == variableId) {
            setOrganGroupData((OrganGroupData) value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so this never reports a change.
        return false;

    }

    @Override
    public void setOrganGroupData(@Nullable OrganGroupData organGroupData) {
        this.mOrganGroupData = organGroupData;
        synchronized (this) {
            // Example: flags of 0 become 1, so hasPendingBindings is true until the next
            // executeBindings clears them.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String name = null;
        java.lang.String amount = null;
        OrganGroupData organGroupData = mOrganGroupData;

        // Both getters run on every dirty pass. Changes made inside the same object appear only
        // after setOrganGroupData or invalidateAll marks the flags again.
        if ((dirtyFlags & 3L) != 0L) {
            if (organGroupData != null) {
                name = organGroupData.getName();
                amount = organGroupData.getAmount();
            }
        }

        // Both texts are written together whenever either flag bit is set.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, amount);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
