/*
 * Concrete binding for view_homepage_data that writes the title and subtitle strings into two text
 * views. Each setter stores its value, raises its own dirty bit and requests a rebind, while
 * invalidateAll raises a separate full-rebind bit. executeBindings copies and clears the bits
 * under the lock. It then updates only the views whose own bit, or the full-rebind bit, is set, so
 * setting just the subtitle leaves the title view alone.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;

public class ViewHomepageDataBindingImpl extends ViewHomepageDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No view is located by id. mapBindings still fills indexes 0 to 2, which the constructor
        // casts to root, subtitle and title.
        viewIdMap = null;
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * The view fields live here because the parent's constructor takes no views.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public ViewHomepageDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: index 0 is the root, 1 the subtitle and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includedLayouts, viewIdMap));
    }

    public ViewHomepageDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 1 is the subtitle and 2 the title; swapping them would show each string in the
        // other view.
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);
        // The first rebind carries the full bit, so both views are written with the current
        // strings, which are null unless a setter ran first.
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
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 is the subtitle, 0x2 is the title and 0x4 is a full rebind. invalidateAll() sets
            // only 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // The value is stored before the bit is raised, so the next executeBindings reads it.
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter that runs during the update raise a
            // fresh bit for another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;

        // 0x5 is the subtitle bit 0x1 plus the full bit 0x4. After only setTitle, the flags are
        // 0x2, and 0x2 & 0x5 = 0, so subtitleView is skipped.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x6 is the title bit 0x2 plus the full bit 0x4. After invalidateAll, 0x4 passes both
        // masks and both views update.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stored before bit 0x2 is raised, so the scheduled rebind sees the new title.
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An accepted id has its value cast to String, so a value of another type throws
        // ClassCastException. Unknown ids return false.
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
