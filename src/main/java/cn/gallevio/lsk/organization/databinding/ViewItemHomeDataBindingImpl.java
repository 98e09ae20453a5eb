/*
 * Binds a MenuGroup to view_item_home_data by writing menuGroup.getName() into the name view,
 * while the category grid gets no bound value. setMenuGroup, or setVariable with BR.item, stores
 * the group, raises bit 0 and schedules a rebind, and invalidateAll raises bit 1. executeBindings
 * takes the flags under the lock and clears them. When either bit is set, it reads the name, or
 * keeps null when no group is set, and writes it to the view.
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
import cn.gallevio.lsk.organization.model.MenuGroup;

import com.dorriza.base.ui.components.OpenGridView;

public class ViewItemHomeDataBindingImpl extends ViewItemHomeDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The categories grid is located by id and placed at slot 2, where the constructor reads
        // it.
        sViewsWithIds.put(R.id.categories, 2);
    }


    @NonNull
    public final ConstraintLayout rootLayout;


    // Bit 0: the menu group changed; bit 1: full invalidation.
    public long dirtyFlags = -1L;

    public ViewItemHomeDataBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: root at 0, name text at 1, category grid at 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemHomeDataBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (OpenGridView) bindings[2], (TextView) bindings[1]);
        // Only the root and name views have their tags reset; the grid was found by id.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nameView.setTag(null);
        setRootTag(view);
        // Forces the first pass with dirtyFlags 2, which writes a null name when no group has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Any other id returns false. A value that is not a MenuGroup throws ClassCastException,
        // and null clears the group.
        if (BR.item == variableId) {
            setMenuGroup((MenuGroup) value);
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
        // The local field count is 0, so there are no observed fields and this always reports no
        // change.
        return false;

    }

    @Override
    public void setMenuGroup(@Nullable MenuGroup menuGroup) {
        this.mMenuGroup = menuGroup;
        synchronized (this) {
            // OR-ing keeps a pending bit 1. For example, flags of 2 become 3, and the next pass
            // still writes the name once.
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
        MenuGroup menuGroup = mMenuGroup;

        if ((dirtyFlags & 3L) != 0L) {
            if (menuGroup != null) {
                // getName is called once per dirty pass, so a name changed inside the same
                // MenuGroup reaches the view only after setMenuGroup or invalidateAll.
                name = menuGroup.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
