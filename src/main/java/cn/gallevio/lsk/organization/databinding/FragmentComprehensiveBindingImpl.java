/*
 * Wires the comprehensive fragment's root and five id-bearing views into a six-slot bindings array
 * and tracks a dirty-flag mask, though no view depends on the menu-group variable. invalidateAll
 * sets the invalidate-all bit and schedules a pass. executeBindings only clears the mask.
 * setMenuGroup stores the group without marking anything dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MenuGroup;

public class FragmentComprehensiveBindingImpl extends FragmentComprehensiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: income layout 1, name 2, today 3, money count 4, categories 5; slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.income_layout, 1);
        sViewsWithIds.put(R.id.income_name, 2);
        sViewsWithIds.put(R.id.income_today, 3);
        sViewsWithIds.put(R.id.income_money_count, 4);
        sViewsWithIds.put(R.id.categories, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentComprehensiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentComprehensiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so categories
        // comes from slot 5 and the money count from slot 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, so hasPendingBindings stays true until a pass
                // runs.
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
        // Returns false for any other variable id.
        if (BR.menuGroup == variableId) {
            setMenuGroup((MenuGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuGroup(@Nullable MenuGroup MenuGroup) {
        // No dirty bit or rebind follows, so the group reaches no view.
        this.mMenuGroup = MenuGroup;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; it only empties the mask.
            mDirtyFlags = 0;
        }
    }
    // bit 1 (0x2L): invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
