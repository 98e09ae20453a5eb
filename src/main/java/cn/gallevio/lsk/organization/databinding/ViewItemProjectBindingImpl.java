/*
 * Fills the view_item_project row from one StoreService. The service comes in through setService
 * or through setVariable with the item id; either path sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock. If either bit
 * is set, it loads the cover with ImageAdapterKt.bindImageUrl and writes the name and price texts.
 * A null service writes nulls to all three.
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
import cn.gallevio.lsk.organization.model.StoreService;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

public class ViewItemProjectBindingImpl extends ViewItemProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewItemProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root at 0, cover at 1, name at 2, price at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ViewItemProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (price) comes before slot 2 (name) to match the parent's cover, price, name
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Layout tags are cleared once the views are found, and the root is tagged with this
        // binding.
        this.coverView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 test in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The service arrives under the item id; a non-StoreService value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setService((cn.gallevio.lsk.organization.model.StoreService) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable cn.gallevio.lsk.organization.model.StoreService Service) {
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a setService during this pass keeps
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreService service = mService;
        java.lang.String servicePriceStr = null;
        java.lang.String serviceName;
        java.lang.String serviceCover;

        // A null service falls to the else branch, where servicePriceStr keeps its initial null,
        // so all three views get null.
        if ((dirtyFlags & 0x3L) != 0 && service != null) {
            // read service.cover
            serviceCover = service.cover;
            // read service.name
            serviceName = service.name;
            // read service.getPriceStr()
            servicePriceStr = service.getPriceStr();
        } else {
            serviceName = null;
            serviceCover = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // No drawables are passed to bindImageUrl here, and the views are written only while
            // the service or a full refresh is pending.
            ImageAdapterKt.bindImageUrl(this.coverView, serviceCover, null, null, null, 0);
            TextViewBindingAdapter.setText(this.priceView, servicePriceStr);
            TextViewBindingAdapter.setText(this.nameView, serviceName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
