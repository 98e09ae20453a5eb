/*
 * Drives the company attestation form from a CompanyAttestModel and a click handler. The setters
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and recomputes just the values whose masks meet them. Each
 * source mask joins a source bit with the model bit 0x20 and the constant bit 0x80, so a new model
 * or a full invalidation refreshes everything. The verification status picks the submit text and
 * whether both name fields are editable, the license URL drives image versus placeholder
 * visibility, and the agreement flag picks the submit background.
 */
package cn.gallevio.lsk.organization.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestActivity;
import cn.gallevio.lsk.organization.ui.companyAttest.CompanyAttestModel;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ActivityCompanyAttestBindingImpl extends ActivityCompanyAttestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 hold views that have ids but no expressions, while slots 0 to 8 hold the
        // root and the views bound by expressions.
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.text2, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.covers, 13);
    }
    /**
     * Each listener object is created on first use and then reused, pointed at the current handler
     * on every rebind.
     */
    public OnClickListenerImpl mClickHandlerOnAttestButtonAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mClickHandlerOnLogoImageAndroidViewViewOnClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView logoText;

    public ActivityCompanyAttestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 to 13 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));    }
    public ActivityCompanyAttestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are verifyStatus, companyName, businessLicense, agreementChecked and
        // realName. They are registered as indexes 0 to 4 in executeBindings, and onFieldChange
        // must use the same indexes.
        super(bindingComponent, root, 5
            , (EditText) bindings[3]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.companyName.setTag(null);
        this.attestText1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[5];
        this.logoImage.setTag(null);
        this.logoText = (TextView) bindings[6];
        this.logoText.setTag(null);
        this.protocolText.setTag(null);
        this.realName.setTag(null);
        this.submit.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every source mask in executeBindings (0xa0 to 0xc0) contains 0x80, so a full
                // invalidation recomputes all views and listeners, and the derived status bits are
                // then set again from the fresh status value.
                mDirtyFlags = 0x80L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((CompanyAttestActivity.ClickHandler) variable);
        }
        else if (BR.model == variableId) {
            setModel((CompanyAttestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CompanyAttestActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x40 appears only in mask 0xc0, so a new handler rebinds just the three click
            // listeners and reads nothing from the model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable CompanyAttestModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of every mask from 0xa0 to 0xb0, so a new model rereads each observable
            // and registers it again under its slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 status, 1
        // company name, 2 business license, 3 agreement flag, 4 real name. Each cast depends on
        // that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelAccount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelImageUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelContact((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(ObservableInt ModelStatus, int fieldId) {
        // Only BR._all marks the bit; a change reported for any other field id returns false and
        // triggers no rebind. The four handlers below do the same for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(ObservableField<String> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageUrl(ObservableField<String> ModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContact(ObservableField<String> ModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means changes made while the views are
            // written set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyAttestModel model = mModel;
        CompanyAttestActivity.ClickHandler clickHandler = mClickHandler;
        String modelInfo;
        ObservableInt modelStatus;
        int modelStatusGet;
        boolean statusAttested;
        boolean statusAttestAgain;
        String modelAccountGet;
        String modelImageUrlGet;
        boolean modelImageUrlEmpty;
        Drawable checkedBackground;
        String modelContactGet;

        // 0xbf holds every source bit except the handler bit 0x40, so a handler-only change skips
        // all model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // The info text depends only on the model and constant bits, because getTargetTypeName
            // is read without being observed.
            modelInfo = (dirtyFlags & 0xa0L) != 0 && model != null ? model.getTargetTypeName() : null;
            if ((dirtyFlags & 0xa1L) != 0) {
                modelStatus = model != null ? model.getVerifyStatus() : null;
                // Registering under slot 0 routes later changes of the status back through
                // onFieldChange as bit 0x1; a missing model or status counts as 0.
                updateRegistration(0, modelStatus);
                modelStatusGet = modelStatus != null ? modelStatus.get() : 0;
                // Status 1 later yields the companyAttested text, and 2 shows attestText1 and
                // enables the inputs. The bit pairs recorded below steer which text is chosen
                // after this block.
                statusAttested = modelStatusGet == 1;
                statusAttestAgain = modelStatusGet == 2;
                // 0x800 / 0x400: status is / is not 1
                dirtyFlags |= statusAttested ? 0x800L : 0x400L;
                // 0x200 / 0x100: status is / is not 2
                dirtyFlags |= statusAttestAgain ? 0x200L : 0x100L;
            } else {
                modelStatus = null;
                modelStatusGet = 0;
                statusAttested = false;
                statusAttestAgain = false;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<String> modelAccount = model != null ? model.getCompanyName() : null;
                updateRegistration(1, modelAccount);
                modelAccountGet = modelAccount != null ? modelAccount.get() : null;
            } else {
                modelAccountGet = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> modelImageUrl = model != null ? model.getBusinessLicense() : null;
                updateRegistration(2, modelImageUrl);
                modelImageUrlGet = modelImageUrl != null ? modelImageUrl.get() : null;
                // Null and empty URLs count alike, and this one flag drives gone on the image and
                // isShow on logoText further down.
                modelImageUrlEmpty = TextUtils.isEmpty(modelImageUrlGet);
            } else {
                modelImageUrlGet = null;
                modelImageUrlEmpty = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean modelChecked = model != null ? model.getAgreementChecked() : null;
                updateRegistration(3, modelChecked);
                // A missing model or flag counts as unchecked.
                boolean modelCheckedGet = modelChecked != null && modelChecked.get();
                dirtyFlags |= modelCheckedGet ? 0x2000L : 0x1000L;
                // The drawable is loaded with the submit view's context: main_point when checked,
                // gray_point otherwise.
                checkedBackground = AppCompatResources.getDrawable(this.submit.getContext(),
                        modelCheckedGet ? R.drawable.main_point : R.drawable.gray_point);
            } else {
                checkedBackground = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> modelContact = model != null ? model.getRealName() : null;
                updateRegistration(4, modelContact);
                modelContactGet = modelContact != null ? modelContact.get() : null;
            } else {
                modelContactGet = null;
            }
        } else {
            modelInfo = null;
            modelAccountGet = null;
            modelImageUrlGet = null;
            modelStatus = null;
            checkedBackground = null;
            modelContactGet = null;
            statusAttestAgain = false;
            modelStatusGet = 0;
            modelImageUrlEmpty = false;
            statusAttested = false;
        }

        OnClickListenerImpl clickHandlerOnSubmitClick;
        OnClickListenerImpl1 clickHandlerOnSelectLicenseClick;
        // With a null handler both listeners stay null and the views receive null listeners; when
        // neither 0x40 nor 0x80 is set, the null values are computed but never applied.
        if ((dirtyFlags & 0xc0L) != 0 && clickHandler != null) {
            // Because clickHandler is non-null here, setValue returns the cached listener itself,
            // now pointing at the current handler.
            clickHandlerOnSubmitClick = (((mClickHandlerOnAttestButtonAndroidViewViewOnClickListener == null) ? (mClickHandlerOnAttestButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnAttestButtonAndroidViewViewOnClickListener).setValue(clickHandler));
            clickHandlerOnSelectLicenseClick = (((mClickHandlerOnLogoImageAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLogoImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnLogoImageAndroidViewViewOnClickListener).setValue(clickHandler));
        } else {
            clickHandlerOnSubmitClick = null;
            clickHandlerOnSelectLicenseClick = null;
        }

        boolean statusNotAttested;
        // Bit 0x400 (status is not 1) or 0x100 (status is not 2) means the status may be -1, so it
        // is read, registered again and tested for -1.
        if ((dirtyFlags & 0x500L) != 0) {
            if (model != null) {
                modelStatus = model.getVerifyStatus();
            }
            updateRegistration(0, modelStatus);
            if (modelStatus != null) {
                modelStatusGet = modelStatus.get();
            }
            // Example: status -1 sets 0x400 and 0x100, so statusNotAttested is true and bit
            // 0x20000 is set instead of 0x10000.
            statusNotAttested = modelStatusGet == -1;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= statusNotAttested ? 0x20000L : 0x10000L;
            }
        } else {
            statusNotAttested = false;
        }
        // inputs stay editable when the attestation has to be done again or was never done
        boolean inputEnabled = (dirtyFlags & 0xa1L) != 0 && (statusAttestAgain || statusNotAttested);

        String attestText;
        // 0x10000 means the status is neither 1 nor -1: 0 gives companyAttesting, and any other
        // value, such as 2, gives companyAttestAgain.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean statusAttesting = modelStatusGet == 0;
            dirtyFlags |= statusAttesting ? 0x8000L : 0x4000L;
            attestText = this.submit.getResources().getString(
                    statusAttesting ? R.string.companyAttesting : R.string.companyAttestAgain);
        } else {
            attestText = null;
        }
        // For status 1 (bit 0x400 clear) the text is reset to null and the companyAttested string
        // replaces it below; for -1 it becomes companyAttest, and otherwise the text from the
        // previous step is kept.
        if ((dirtyFlags & 0x400L) != 0) {
            if (statusNotAttested) {
                attestText = this.submit.getResources().getString(R.string.companyAttest);
            }
        } else {
            attestText = null;
        }
        // Trace for status 2: bits 0x400 and 0x200 are set, 0x10000 follows, so the text is
        // companyAttestAgain, and inputEnabled is true through statusAttestAgain.
        String attestButtonText = (dirtyFlags & 0xa1L) != 0
                ? (statusAttested ? this.submit.getResources().getString(R.string.companyAttested) : attestText)
                : null;

        if ((dirtyFlags & 0xa1L) != 0) {
            // Both input fields share one enabled flag, so they are editable only when the status
            // is 2 or -1.
            this.companyName.setEnabled(inputEnabled);
            ViewAdapterKt.isShow(this.attestText1, statusAttestAgain);
            this.realName.setEnabled(inputEnabled);
            TextViewBindingAdapter.setText(this.submit, attestButtonText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.companyName, modelAccountGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewAdapterKt.gone(this.logoImage, modelImageUrlEmpty);
            // The URL is passed to the image loader even when it is null or empty.
            ImageAdapterKt.bindImageUrl(this.logoImage, modelImageUrlGet, null, null, null, 0);
            ViewAdapterKt.isShow(this.logoText, modelImageUrlEmpty);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The license image and its placeholder text share one listener, and both call
            // onSelectLicenseClick.
            this.logoImage.setOnClickListener(clickHandlerOnSelectLicenseClick);
            this.logoText.setOnClickListener(clickHandlerOnSelectLicenseClick);
            this.submit.setOnClickListener(clickHandlerOnSubmitClick);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            String protocol = this.protocolText.getResources().getString(R.string.enterprise_attest_protocol);
            // This runs only for the constant bit, so the protocol span is built on the first pass
            // and after invalidateAll, never on a model change.
            TextAdapterKt.setProtocolSpan(this.protocolText, protocol, getColorFromResource(this.protocolText, R.color.colorAccent));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.realName, modelContactGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The submit background follows every change of the agreement flag or the model.
            ViewBindingAdapter.setBackground(this.submit, checkedBackground);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, modelInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public CompanyAttestActivity.ClickHandler value;
        public OnClickListenerImpl setValue(CompanyAttestActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This relies on value being non-null; executeBindings calls setValue only with a
            // non-null handler.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public CompanyAttestActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(CompanyAttestActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSelectLicenseClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getVerifyStatus()
        flag 1 (0x2L): model.getCompanyName()
        flag 2 (0x4L): model.getBusinessLicense()
        flag 3 (0x8L): model.getAgreementChecked()
        flag 4 (0x10L): model.getRealName()
        flag 5 (0x20L): model
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): constant bindings
        higher flags: branches derived from the status and checked values
    flag mapping end*/
}
