/*
 * Drives the invite screen from an InviteModel. The model's loading flag switches the visibility
 * of five views, and the selected OrganizationScanPO supplies the slogan, description and guide
 * text. setInviteModel and the two observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, re-registers the loading and selectedScan
 * observables, and refreshes only the groups whose bits are set. No text flows from the views back
 * into the model.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.modelPO.OrganizationScanPO;
import cn.gallevio.lsk.organization.ui.main.invite.InviteModel;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.dorriza.base.ui.components.OpenGridView;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id get array indices 7 to 12, after the seven tagged views at 0 to 6,
        // which makes the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.topBg, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.qrCode, 10);
        sViewsWithIds.put(R.id.wechat, 11);
        sViewsWithIds.put(R.id.save, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView sloganText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView guideText;
    /**
     * Bits: 0x1 loading, 0x2 selected scan, 0x4 model and 0x8 full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, loading and selectedScan. rootLayout is bindings[6], while
        // the layout root itself is containerLayout at bindings[0].
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (OpenGridView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            );
        // Tags are cleared on the seven views at indices 0 to 6; the id-located views at 7 to 12
        // are left as they are.
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.sloganText = (TextView) bindings[1];
        this.sloganText.setTag(null);
        this.leftText = (TextView) bindings[2];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.guideText = (TextView) bindings[5];
        this.guideText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks executeBindings tests (0xf, 0xd and 0xe), so one
                // pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is selectedScan; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInviteModelSelectedScan((ObservableField<OrganizationScanPO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteModelLoading(ObservableBoolean InviteModelLoading, int fieldId) {
        // Only BR._all, the id sent when an observable's value is set, marks the bit; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteModelSelectedScan(ObservableField<OrganizationScanPO> InviteModelSelectedScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInviteModel(@Nullable InviteModel InviteModel) {
        this.mInviteModel = InviteModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The change is announced under BR.model, the same id that setVariable accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setInviteModel((InviteModel) variable);
        }
        else {
            // Any other id is rejected and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock leaves changes made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteModel inviteModel = mInviteModel;
        boolean inviteModelLoadingGet = false;
        String selectedScansloganStr = null;
        String selectedScandescribetion;
        String selectedScanguide;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers loading, the model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean inviteModelLoading;
                if (inviteModel != null) {
                    // read inviteModel.loading
                    inviteModelLoading = inviteModel.getLoading();
                } else {
                    inviteModelLoading = null;
                }
                updateRegistration(0, inviteModelLoading);

                // A null model or a null loading field leaves the flag false.
                if (inviteModelLoading != null) {
                    // read inviteModel.loading.get()
                    inviteModelLoadingGet = inviteModelLoading.get();
                }
            }
            // 0xe covers the selected scan, the model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<OrganizationScanPO> inviteModelSelectedScan;
                if (inviteModel != null) {
                    // read inviteModel.selectedScan
                    inviteModelSelectedScan = inviteModel.getSelectedScan();
                } else {
                    inviteModelSelectedScan = null;
                }
                updateRegistration(1, inviteModelSelectedScan);

                OrganizationScanPO selectedScan;
                if (inviteModelSelectedScan != null) {
                    // read inviteModel.selectedScan.get()
                    selectedScan = inviteModelSelectedScan.get();
                } else {
                    selectedScan = null;
                }

                // With no selected scan, all three texts become null, and the views are cleared by
                // the setText calls below.
                if (selectedScan != null) {
                    // read inviteModel.selectedScan.guide
                    selectedScanguide = selectedScan.getGuide();
                    // read inviteModel.selectedScan.sloganStr
                    selectedScansloganStr = selectedScan.getSloganStr();
                    // read inviteModel.selectedScan.describetion
                    selectedScandescribetion = selectedScan.getDescribetion();
                } else {
                    selectedScandescribetion = null;
                    selectedScanguide = null;
                }
            } else {
                selectedScandescribetion = null;
                selectedScanguide = null;
            }
        } else {
            selectedScandescribetion = null;
            selectedScanguide = null;
        }
        // One flag drives all five views: rootLayout, descriptionText and guideText go through
        // isShow, and leftText and rightText go through gone.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapterKt.isShow(this.rootLayout, inviteModelLoadingGet);
            ViewAdapterKt.gone(this.leftText, inviteModelLoadingGet);
            ViewAdapterKt.gone(this.rightText, inviteModelLoadingGet);
            ViewAdapterKt.isShow(this.descriptionText, inviteModelLoadingGet);
            ViewAdapterKt.isShow(this.guideText, inviteModelLoadingGet);
        }
        // These texts are applied only when the scan side changed, so a change to loading alone
        // leaves them as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.sloganText, selectedScansloganStr);
            TextViewBindingAdapter.setText(this.descriptionText, selectedScandescribetion);
            TextViewBindingAdapter.setText(this.guideText, selectedScanguide);
        }
    }
}
