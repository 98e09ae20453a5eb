/*
 * Keeps the views of an income row in step with an OrganGroupData. Slots 0 to 2 come from binding
 * tags, and slot 3 comes from the id R.id.today_money. setOrganGroup and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, formats the
 * amount through the income_today_money string resource and sets it along with the name.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.modelPO.OrganGroupData;

public class ViewItemIncomesBindingImpl extends ViewItemIncomesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // todayMoneyView is located by this id into slot 3, and executeBindings never writes to
        // it.
        sViewsWithIds.put(R.id.today_money, 3);
    }

    public ViewItemIncomesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name, 2 the amount and 3 the today-money view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewItemIncomesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared. todayMoneyView, found by id, is
        // skipped.
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * With no observable fields, changes inside an OrganGroupData after it is set do not refresh
     * the row until setOrganGroup or invalidateAll runs again.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setOrganGroup((OrganGroupData) variable);
        return true;
    }

    @Override // cn.gallevio.lsk.organization.databinding.ViewItemIncomesBinding
    public void setOrganGroup(@Nullable OrganGroupData OrganGroup) {
        this.mOrganGroup = OrganGroup;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String amount;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrganGroupData organGroupData = this.mOrganGroup;
        if ((dirtyFlags & 3) != 0) {
            if (organGroupData != null) {
                amount = organGroupData.getAmount();
                name = organGroupData.getName();
            } else {
                name = null;
                amount = null;
            }
            // amount is reused: the raw value becomes the format argument and is then replaced by
            // the formatted text. This runs even when the group is null, so the template is still
            // applied, with a null argument.
            amount = this.amountView.getResources().getString(R.string.income_today_money, amount);
        } else {
            amount = null;
            name = null;
        }
        // Both texts are set together whenever bit 0 or bit 1 was set, for example 1 after
        // setOrganGroup or 2 after invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amount);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
