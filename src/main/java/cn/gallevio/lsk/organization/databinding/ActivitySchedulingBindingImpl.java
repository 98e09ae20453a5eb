/*
 * Concrete binding for activity_scheduling with no variables and no observed fields. It only
 * locates views and keeps the dirty-flag bookkeeping the base class expects. sViewsWithIds puts
 * the title, lv_day and empty views in slots 1, 2 and 3. mapBindings fills a four-slot array with
 * the root in slot 0, and the constructor hands slots 3, 2 and 1 to the parent in its parameter
 * order.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.R;

public class ActivitySchedulingBindingImpl extends ActivitySchedulingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lv_day, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;


    public ActivitySchedulingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ListView) bindings[2]
            , (TextView) bindings[1]
            );
        final Object[] boundVariables = bindings;
        this.rootLayout = (android.widget.FrameLayout) boundVariables[0];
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
        // There are no expressions to evaluate, so clearing the flags under the lock is all a
        // binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
