/*
 * Concrete binding for fragment_inconme. The constructor locates the views through an id-to-slot
 * map and passes them to FragmentInconmeBinding. A single dirty-flag word records pending work. No
 * expression in this binding writes to any view, so executeBindings only clears the flags, and
 * setMenuGroup only stores its argument.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MenuGroup;

public class FragmentInconmeBindingImpl extends FragmentInconmeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the array needs 6 entries: the root plus these 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.income_layout, 1);
        sViewsWithIds.put(R.id.income_name, 2);
        sViewsWithIds.put(R.id.income_today, 3);
        sViewsWithIds.put(R.id.income_money_count, 4);
        sViewsWithIds.put(R.id.categories, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentInconmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInconmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken from the slots set above. For example, R.id.income_money_count sits at
        // slot 4 and becomes moneyCountText. The field count is 0 because nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in the id map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by this
                // single bit. That is enough here because executeBindings treats every bit the
                // same way.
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
        // Returns true only for BR.menuGroup. Any other id reports false, which tells the caller
        // the variable does not belong to this layout.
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
        this.mMenuGroup = MenuGroup;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings
            // return false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
