/*
 * Binds the view_main_tab layout, which has no variables. It finds the tab's container, icon,
 * title and badge by id and passes them to the base class. The dirty-flag cycle still runs, but
 * executeBindings writes nothing, so a rebind only clears the flag.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;

public class ViewMainTabBindingImpl extends ViewMainTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is only looked up by id; the tab's icon, title and badge are set by its owner.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads: container 1, icon 2,
        // title 3, badge 4.
        sViewsWithIds.put(R.id.tabContainer, 1);
        sViewsWithIds.put(R.id.tabIcon, 2);
        sViewsWithIds.put(R.id.tabTitle, 3);
        sViewsWithIds.put(R.id.tabBadge, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ViewMainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes icon, title, container and badge in that order, not slot
        // order. Mixing up the indices would hand over the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root was matched by, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag; the pass that follows only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and no field
        // change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
