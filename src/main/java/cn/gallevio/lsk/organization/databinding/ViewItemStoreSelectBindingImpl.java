/*
 * Fills the store-selection row from an Organization and a selection flag. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the flags, then updates only the views
 * whose inputs changed. The constructor calls invalidateAll, so the first pass writes every view.
 * Nothing inside an Organization is observed, so edits to it show only after setOrganization runs
 * again.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Organization;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemStoreSelectBindingImpl extends ViewItemStoreSelectBinding {

    /**
     * Both null: the layout has no included layouts and no views that mapBindings must find by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ViewItemStoreSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from root into an array whose indices 0 to 4 the next
        // constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemStoreSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags that mapBindings used to find each view are cleared once the view is captured.
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks used in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; the field starts as all ones, so this is true
            // even before the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no observable fields are registered and this never asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item carries the Organization and BR.select the flag; any other id returns false, and
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrganization((Organization) variable);
        }
        else if (BR.select == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 dirties only the organization-driven texts; the icon is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OrganizationTargetTypeStr = null;
        java.lang.String OrganizationAddress = null;
        java.lang.String OrganizationName = null;
        cn.gallevio.lsk.organization.model.Organization Organization = mOrganization;
        java.lang.Boolean Selected = mSelected;
        Drawable selectedViewIconViewAndroidDrawableIcChooseRedSelectedViewIconViewAndroidDrawableIcEmpty = null;
        boolean OrganizationIsShowTargetType = false;

        // 0x5 is organization or invalidate-all. A null Organization leaves the three strings null
        // and isShowTargetType false, so the texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Organization != null) {
                    // read Organization.targetTypeStr
                    OrganizationTargetTypeStr = Organization.getTargetTypeStr();
                    // read Organization.address
                    OrganizationAddress = Organization.getAddress();
                    // read Organization.name
                    OrganizationName = Organization.getName();
                    // read Organization.isShowTargetType
                    OrganizationIsShowTargetType = Organization.isShowTargetType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(Selected)
                boolean selectedInt0OiconViewAndroidDrawableIcEmptyiconViewAndroidDrawableIcChooseRed = false;

                // safeUnbox maps null to false, so an unset selection shows ic_empty.
                selectedInt0OiconViewAndroidDrawableIcEmptyiconViewAndroidDrawableIcChooseRed = ViewDataBinding.safeUnbox(Selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedInt0OiconViewAndroidDrawableIcEmptyiconViewAndroidDrawableIcChooseRed) {
                        // 0x10 and 0x8 record the chosen branch in the local copy only; nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected ? @drawable/ic_choose_red : @drawable/ic_empty
                selectedViewIconViewAndroidDrawableIcChooseRedSelectedViewIconViewAndroidDrawableIcEmpty = selectedInt0OiconViewAndroidDrawableIcEmptyiconViewAndroidDrawableIcChooseRed ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_choose_red) : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_empty);
        }
        // 0x6 is selected or invalidate-all. Example: setSelected(true) alone leaves 0x2; 0x2 &
        // 0x5 is 0 so the texts are skipped, while 0x2 & 0x6 is nonzero so the icon becomes
        // ic_choose_red.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, selectedViewIconViewAndroidDrawableIcChooseRedSelectedViewIconViewAndroidDrawableIcEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // isShowTargetType goes to ViewAdapterKt.isShow for the target-type text before the
            // three texts are written.
            ViewAdapterKt.isShow(this.mboundView2, OrganizationIsShowTargetType);
            TextViewBindingAdapter.setText(this.mboundView2, OrganizationTargetTypeStr);
            TextViewBindingAdapter.setText(this.mboundView3, OrganizationAddress);
            TextViewBindingAdapter.setText(this.nameView, OrganizationName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
}
