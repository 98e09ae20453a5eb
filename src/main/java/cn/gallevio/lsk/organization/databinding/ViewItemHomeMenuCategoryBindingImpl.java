/*
 * Holds three views mapped from the layout's binding tags, with no id map given: a cover
 * ImageView, the root LinearLayout and the name TextView. A dirty-bit word keeps them in step with
 * the bound Menu. setMenu and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, reads the Menu outside the lock and writes its
 * cover and name to the views. Changes inside a Menu are not observed, so a changed Menu must be
 * set again or invalidated.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.model.Menu;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

public class ViewItemHomeMenuCategoryBindingImpl extends ViewItemHomeMenuCategoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Binding slot 1. It has no public field and only receives the cover value.
     */
    @NonNull
    public final ImageView mboundView1;
    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags;

    /**
     * No observable fields are registered, since the local field count passed up is 0, so no
     * callback can request a rebind through here.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    public ViewItemHomeMenuCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewItemHomeMenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2]);
        // All bits are set until invalidateAll() replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (ImageView) bindings[1];
        // mapBindings found these views by their binding tags, and the tags are cleared once each
        // view is held in a field.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs; bit 1 alone makes executeBindings() refresh both views.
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
        setMenu((Menu) variable);
        return true;
    }

    @Override // cn.gallevio.lsk.organization.databinding.ViewItemHomeMenuCategoryBinding
    public void setMenu(@Nullable Menu Menu) {
        this.mMenu = Menu;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Menu menu = this.mMenu;
        long changed = dirtyFlags & 3;
        String cover = null;
        // Both cases leave cover and name null, so a null Menu clears the image and the text
        // instead of keeping the last item's values. When changed is 0, nothing below runs.
        if (changed == 0 || menu == null) {
            name = null;
        } else {
            cover = menu.getCover();
            name = menu.getName();
        }
        // Both views are refreshed together. For example, flags 1 after setMenu or 2 after
        // invalidateAll give a nonzero changed.
        if (changed != 0) {
            ImageAdapterKt.bindImageUrl(this.mboundView1, cover, null, null, null, 0);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
