/*
 * Binds pageInfo, a MutableLiveData<String> on ImageViewerViewModel, to the page label. setVm
 * stores the model and sets its flag, and a change to the LiveData registered as local field 0
 * sets another flag. executeBindings takes and clears the flags, then registers the current
 * pageInfo, or none if the model is null. It then writes the value to the label. Every flag leads
 * to the same full read, since all three bits fall under one mask.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.dorriza.base.BR;
import com.dorriza.base.R;
import com.dorriza.base.ui.activies.image.ImageViewerViewModel;

/**
 * Shows the pager and the "n / total" label from vm.pageInfo. Bits: 0x1 vm.pageInfo data, 0x2 vm,
 * 0x4 all.
 */
public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPager, 1);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView pageInfoText;

    public ActivityImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 imageViewPager, 2 the page label bound as binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the vm.pageInfo LiveData.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageInfoText = (TextView) bindings[2];
        this.pageInfoText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass sets the label even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Unknown ids return false, which tells the caller the variable was not applied.
            setVm((ImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageViewerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps any bit already set by a pending LiveData change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings, which registers the new model's pageInfo; this method does
        // not register it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and executeBindings registers it.
                return onChangeVmPageInfo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageInfo(MutableLiveData<String> VmPageInfo, int fieldId) {
        // Only a whole-value change (BR._all) from the LiveData marks the label dirty; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmPageInfo = null;
        String vmPageInfoGetValue = null;
        ImageViewerViewModel vm = mVm;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4; for example, setVm alone gives 0x2 & 0x7 = 0x2,
        // so the model is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmPageInfo = vm.pageInfo;
                }
                // This runs even when the model is null; passing null drops any LiveData observed
                // in slot 0, so a cleared model no longer drives the label.
                updateLiveDataRegistration(0, vmPageInfo);

                if (vmPageInfo != null) {
                    // The text stays null when the model or the LiveData is null, or when the
                    // LiveData has not yet been given a value.
                    vmPageInfoGetValue = vmPageInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the value, including null, whenever any bit was set.
            TextViewBindingAdapter.setText(this.pageInfoText, vmPageInfoGetValue);
        }
    }
    // dirty flag: 0x1L vm.pageInfo, 0x2L vm, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
