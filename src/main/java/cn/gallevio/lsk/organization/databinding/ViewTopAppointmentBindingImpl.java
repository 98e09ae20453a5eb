/*
 * Binds the top appointment bar layout. It locates the root, a container and five id-tagged views
 * in the inflated tree, and it stores the appointment variables. Setting the count raises a dirty
 * bit and requests a rebind. executeBindings then takes the pending bits and sets the container's
 * selected state from whether the count equals one.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewTopAppointmentBindingImpl extends ViewTopAppointmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each keyed to its slot in the bindings
        // array. Slots 0 and 1 hold the root and the container, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.person, 5);
        sViewsWithIds.put(R.id.time, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Pending-change bits: 0x2 is the appointment count and 0x4 is a full refresh. Starting at -1
     * marks every bit until the first pass clears them.
     */
    public long dirtyFlags = -1;

    public ViewTopAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indices 0 to 6): the five ids above plus the root
        // and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewTopAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is watched and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.appointmentFlag == variableId) {
            setAppointmentFlag((java.lang.Boolean) variable);
        }
        else if (BR.appointmentCount == variableId) {
            setAppointmentCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointmentFlag(@Nullable java.lang.Boolean AppointmentFlag) {
        this.mAppointmentFlag = AppointmentFlag;
    }
    @Override
    public void setAppointmentCount(@Nullable java.lang.Integer AppointmentCount) {
        this.mAppointmentCount = AppointmentCount;
        synchronized(this) {
            // Marks the count bit so that the next executeBindings recomputes the selected state.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appointmentCount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and cleared under the lock. A setter that runs during
            // this pass sets fresh bits that trigger another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer appointmentCount = this.mAppointmentCount;
        boolean AppOf2 = false;
        long dirtyFlagsFor2 = dirtyFlags & 0x6L;
        if (dirtyFlagsFor2 != 0) {
            // safeUnbox turns a null count into 0, so the state is on only for exactly 1. A count
            // of 1 gives true; null, 0 or 2 give false.
            AppOf2 = safeUnbox(appointmentCount) == 1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setSelectedState(this.containerLayout, AppOf2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits with the
                // full-refresh bit. The 0x6 mask in executeBindings still covers that bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int childFieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
