/*
 * Fills the superior-selection row from an Employee and a selection flag: name text, avatar image
 * and a check icon. Setters store the value, set a dirty bit under the object lock, notify
 * observers and request a rebind. executeBindings takes and clears the bits, then writes only the
 * views tied to changed inputs. The constructor's invalidateAll makes the first pass write
 * everything. Employee fields are read directly and not observed, so changes to them show only
 * after setEmployee is called again.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.gallevio.lsk.organization.model.Employee;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemStoreSuperiorBindingImpl extends ViewItemStoreSuperiorBinding {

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
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public ViewItemStoreSuperiorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views from root; index 1 is the avatar, and indices 0, 2 and 3 are
        // kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemStoreSuperiorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both blocks because masks 0x5 and 0x6 each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means work is pending; since the field starts as all ones, this
            // holds even before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item maps to the Employee and BR.select to the flag; other ids return false and leave
        // state unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setEmployee((Employee) variable);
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
    public void setEmployee(@Nullable Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            // Bit 0x1 covers the avatar and name only; the check icon is not redrawn.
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
            // Snapshot and clear under the lock so a setter running meanwhile leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String EmployeeAvatar = null;
        java.lang.String EmployeeName = null;
        cn.gallevio.lsk.organization.model.Employee Employee = mEmployee;
        java.lang.Boolean Selected = mSelected;
        Drawable selectedMboundView3AndroidDrawableIcChooseRedMboundView3AndroidDrawableIcEmpty = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null Employee leaves avatar and name null; the avatar is then bound with a
                // null URL and the name text is cleared.
                if (Employee != null) {
                    // read Employee.avatar
                    EmployeeAvatar = Employee.avatar;
                    // read Employee.name
                    EmployeeName = Employee.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(Selected)
                boolean selectedInt0Omboundview3AndroidDrawableIcEmptymboundView3AndroidDrawableIcChooseRed = false;

                // safeUnbox turns null into false, so no selection shows ic_empty.
                selectedInt0Omboundview3AndroidDrawableIcEmptymboundView3AndroidDrawableIcChooseRed = ViewDataBinding.safeUnbox(Selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedInt0Omboundview3AndroidDrawableIcEmptymboundView3AndroidDrawableIcChooseRed) {
                        // These branch bits live only in the local copy and are not read again
                        // here.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selected ? @drawable/ic_choose_red : @drawable/ic_empty
                selectedMboundView3AndroidDrawableIcChooseRedMboundView3AndroidDrawableIcEmpty = selectedInt0Omboundview3AndroidDrawableIcEmptymboundView3AndroidDrawableIcChooseRed ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_choose_red) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_empty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the employee or invalidate-all bit is set; ic_default_head is looked up on
            // every such pass and handed to ImageAdapterKt.bindImageUrl along with the avatar URL.
            ImageAdapterKt.bindImageUrl(this.avatarView, EmployeeAvatar, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.mboundView2, EmployeeName);
        }
        // Example: setSelected(false) alone gives 0x2, which misses 0x5 and hits 0x6, so only
        // mboundView3 changes, to ic_empty.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, selectedMboundView3AndroidDrawableIcChooseRedMboundView3AndroidDrawableIcEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): selected
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
    flag mapping end*/
}
