/*
 * Concrete binding for activity_service_project with no variables or observed fields.
 * sViewsWithIds places tabLayout and viewPager in slots 1 and 2. mapBindings fills a three-slot
 * array with the root LinearLayout in slot 0. The constructor passes slots 1 and 2 to the parent,
 * and then the flag methods only track whether an empty binding pass is pending.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gallevio.lsk.organization.R;

import com.google.android.material.tabs.TabLayout;

public class ActivityServiceProjectBindingImpl extends ActivityServiceProjectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;


    public ActivityServiceProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityServiceProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has an observable to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        final Object[] boundVariables = bindings;
        this.rootLayout = (android.widget.LinearLayout) boundVariables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 in place of the all-ones initial value, and the first executeBindings only
        // clears it.
        invalidateAll();
    }






    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // No expressions to evaluate, so clearing the flags under the lock completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
