/*
 * Binds an InviteModel to a share card: four text views show the selected scan's slogan and guide,
 * the organisation type, the org name and the status text. The constructor captures the views
 * once. After that, setModel, invalidateAll and changes in the model's observable fields only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and writes only the views whose inputs changed. The statusText, selectedScan and
 * orgName fields are registered at local slots 0, 1 and 2, and onFieldChange routes their
 * callbacks to dirty bits 0x1, 0x2 and 0x4.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.main.invite.InviteModel;

public class ViewShareBindingImpl extends ViewShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar and QR code views have IDs but no expressions, so they take slots 6 and 7 of
        // the bindings array, after the slots 0 to 5 that the bound views use.
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.qrCode, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ViewShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, one more than
        // the highest index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots (statusText, selectedScan, orgName) that
        // executeBindings registers with updateRegistration.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view's tag is cleared once it has been stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings (0x19, 0x18,
                // 0x1a, 0x1c) contains it, so this one bit refreshes all four text views; plain
                // assignment is enough because it covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one left over from a change made before the last bind ran, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((InviteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InviteModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks a new model, and every mask includes it, so a model swap re-reads all
            // fields, including organType, which has no observable bit of its own.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example, slot 1 is
        // selectedScan and sets bit 0x2. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSelectedScan((androidx.databinding.ObservableField<cn.gallevio.lsk.organization.modelPO.OrganizationScanPO>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the bit; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedScan(androidx.databinding.ObservableField<cn.gallevio.lsk.organization.modelPO.OrganizationScanPO> ModelSelectedScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // the views are being written sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelectedScanShareSlogan = null;
        cn.gallevio.lsk.organization.ui.main.invite.InviteModel model = mModel;
        java.lang.String modelDescriptionGet = null;
        androidx.databinding.ObservableField<cn.gallevio.lsk.organization.modelPO.OrganizationScanPO> modelSelectedScan = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelSelectedScanGuide = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        cn.gallevio.lsk.organization.modelPO.OrganizationScanPO modelSelectedScanGet = null;
        java.lang.String modelNameGetB = null;
        java.lang.String modelOrgType = null;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is statusText (0x1) plus model (0x8) plus full refresh (0x10). With a null
            // model, the null field passed to updateRegistration drops the old listener and the
            // text becomes null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.statusText
                    modelDescription = model.getStatusText();
                }
                // Registering the current field (or null) replaces whatever listener was held at
                // slot 0, so fields of a previous model stop triggering rebinds.
                updateRegistration(0, modelDescription);


                if (modelDescription != null) {
                    // read model.statusText.get()
                    modelDescriptionGet = modelDescription.get();
                }
            }
            // organType is not observable, so only a model change or a full invalidate (0x18)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.organType
                    modelOrgType = model.getOrganType();
                }
            }
            // 0x1a is selectedScan (0x2) plus model plus full refresh. Guide and ShareSlogan are
            // plain getters, so changing them inside the same scan object refreshes nothing until
            // the field is set again.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.selectedScan
                    modelSelectedScan = model.getSelectedScan();
                }
                updateRegistration(1, modelSelectedScan);


                if (modelSelectedScan != null) {
                    // read model.selectedScan.get()
                    modelSelectedScanGet = modelSelectedScan.get();
                }


                // A null scan leaves both strings null, and the slogan and guide views are then
                // set to null text.
                if (modelSelectedScanGet != null) {
                    // read model.selectedScan.get().Guide
                    modelSelectedScanGuide = modelSelectedScanGet.getGuide();
                    // read model.selectedScan.get().ShareSlogan
                    modelSelectedScanShareSlogan = modelSelectedScanGet.getShareSlogan();
                }
            }
            // 0x1c is orgName (0x4) plus model plus full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.orgName
                    modelName = model.getOrgName();
                }
                updateRegistration(2, modelName);


                if (modelName != null) {
                    // read model.orgName.get()
                    modelNameGetB = modelName.get();
                }
            }
        }
        // The write phase reuses the read masks, so each view is touched only when one of its
        // inputs changed; for example, flags equal to 0x4 update nameText alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSelectedScanShareSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSelectedScanGuide);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOrgType);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelNameGetB);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // codeText displays the model's statusText value read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, modelDescriptionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusText
        flag 1 (0x2L): model.selectedScan
        flag 2 (0x4L): model.orgName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
