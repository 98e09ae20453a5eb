/*
 * Keeps six tag-located views of a benefit row in step with a MemberBenefit. setBenefit and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and reads the benefit's fields and getters. It then derives three flags from the
 * int type and passes them to ViewAdapterKt.isShow and gone, along with the four texts. Changes
 * inside a MemberBenefit after it is set are not observed, so it must be set again or invalidated.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.model.MemberBenefit;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemInterestsBindingImpl extends ViewItemInterestsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    public ViewItemInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, name 1, type 2, number 3, over time 4, icon 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewItemInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // All bits stay set until invalidateAll below replaces them with bit 1.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.typeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.numberView.setTag(null);
        this.overTimeView.setTag(null);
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setBenefit((MemberBenefit) variable);
        return true;
    }

    @Override // cn.gallevio.lsk.organization.databinding.ViewItemInterestsBinding
    public void setBenefit(@Nullable MemberBenefit Benefit) {
        this.mBenefit = Benefit;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        // executeBindings reads mBenefit when it runs, so the last value set before a pass is the
        // one shown.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String typeStr;
        boolean typeIsZero;
        boolean typeAboveZero;
        String name;
        boolean typeIsMinusOne;
        String number;
        String overTime;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MemberBenefit memberBenefit = this.mBenefit;
        // Defaults to 0, so a null benefit is handled as type 0: typeIsZero is true and the other
        // two flags are false.
        int type = 0;
        if ((dirtyFlags & 3) != 0) {
            if (memberBenefit != null) {
                typeStr = memberBenefit.getTypeStr();
                // name and type are read as fields directly, and the other values through getters.
                name = memberBenefit.name;
                overTime = memberBenefit.getOverTime();
                type = memberBenefit.type;
                number = memberBenefit.getNumber();
            } else {
                typeStr = null;
                name = null;
                overTime = null;
                number = null;
            }
            // At most one flag is true. For example, type 3 gives only typeAboveZero, -1 gives
            // only typeIsMinusOne, 0 gives only typeIsZero, and -2 gives none.
            typeAboveZero = type > 0;
            typeIsMinusOne = type == -1;
            typeIsZero = type == 0;
        } else {
            // Reached only when neither bit is set. These defaults are never applied, because the
            // block below is skipped.
            typeStr = null;
            typeIsZero = false;
            typeAboveZero = false;
            name = null;
            typeIsMinusOne = false;
            number = null;
            overTime = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility follows type: iconView takes the -1 flag, typeView takes the 0 flag
            // through gone, and numberView and overTimeView both take the above-zero flag.
            ViewAdapterKt.isShow(this.iconView, typeIsMinusOne);
            ViewAdapterKt.gone(this.typeView, typeIsZero);
            TextViewBindingAdapter.setText(this.typeView, typeStr);
            TextViewBindingAdapter.setText(this.nameView, name);
            ViewAdapterKt.isShow(this.numberView, typeAboveZero);
            TextViewBindingAdapter.setText(this.numberView, number);
            ViewAdapterKt.isShow(this.overTimeView, typeAboveZero);
            TextViewBindingAdapter.setText(this.overTimeView, overTime);
        }
    }
}
