/*
 * Supplies the concrete activity_member binding, which has no variables and no observables to
 * bind. It locates its four views by id, keeps the ConstraintLayout root from slot 0, and tracks
 * one pending bit so that rebind requests complete. executeBindings only clears that bit.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.widget.MemberFilterView;

import com.dorriza.base.ui.components.NavBar;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The ids map to array slots 1 to 4; slot 0 is the root, so mapBindings gets 5 slots.
        VIEW_IDS.put(R.id.dlLayout, 1);
        VIEW_IDS.put(R.id.navBar, 2);
        VIEW_IDS.put(R.id.content, 3);
        VIEW_IDS.put(R.id.filter_view, 4);
    }

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Set to -1 and then to 1 during construction; executeBindings returns it to 0.
     */
    public long dirtyFlags;

    public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used; rootLayout is the view with id content (slot 3), not the
        // layout root.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (DrawerLayout) bindings[1],
                (MemberFilterView) bindings[4], (NavBar) bindings[2]);
        this.dirtyFlags = -1L;
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; no other bits exist.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so a field change is never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the pending bit, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
