/*
 * Binds a PerfectInfoModel to a sixteen-view form layout. Most values flow one way into text,
 * image and visibility. The name EditText is two way. Eleven observables reached through the model
 * are registered as local fields 0 to 10. When one of them notifies, onFieldChange sets its bit in
 * mDirtyFlags, and the library later calls executeBindings. That method snapshots and clears the
 * flags and re-reads only the groups whose bits are set. setModel sets bit 0x800 and invalidateAll
 * sets bit 0x1000, and both bits are part of every group mask, so either one refreshes every
 * model-bound view. Edits typed into nameInput flow back through inputListener into model.name.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

/**
 * Concrete binding. mModel is inherited from ActivityPerfectInfoBinding, and every method here
 * reads or writes it.
 */
public class ActivityPerfectInfoBindingImpl extends ActivityPerfectInfoBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills its sixteen slots only from the views the layout marks
        // as bound, and each view field below takes one of those slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Gets HTML text from a string resource only when flag 0x1000 is set, not from the model.
     */
    @NonNull
    public final android.widget.TextView avatarLabel;
    /**
     * Its visibility is driven by model.sexLocked through ViewAdapterKt.isShow under bit 0x100.
     */
    @NonNull
    public final android.widget.LinearLayout sexLockedLayout;
    @NonNull
    public final android.widget.TextView employeeNumText;
    /**
     * Receives model.title under bit 0x200.
     */
    @NonNull
    public final android.widget.TextView modelTitleText;
    @NonNull
    public final android.widget.TextView positionNameText;
    @NonNull
    public final android.widget.TextView parentEmployeeNameText;
    @NonNull
    public final android.widget.TextView remarkText;
    /**
     * Loaded from model.avatar through ImageAdapterKt.bindImageUrl under bit 0x8.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameLabel;
    /**
     * The only two-way view: executeBindings writes model.name into it, and inputListener copies
     * its text back.
     */
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.TextView phoneLabel;
    /**
     * Receives the value of model.phone under bit 0x1.
     */
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView genderLabel;
    /**
     * Receives model.sexText(gender), which is recomputed whenever the gender int changes under
     * bit 0x80.
     */
    @NonNull
    public final android.widget.TextView optionText;
    /**
     * Receives model.birthdayText under bit 0x400.
     */
    @NonNull
    public final android.widget.TextView titleText;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when nameInput's text changes, through the watcher attached in executeBindings.
        // Writing model.name notifies local field 4, which sets flag 0x10, so the next
        // executeBindings pushes the same text back into nameInput.
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // model.name.set((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoModel model = mModel;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);



            // Without a model the typed text is dropped, and nothing is stored until setModel
            // supplies one.
            if (modelJavaLangObjectNull) {


                // model.name != null
                boolean modelNameJavaLangObjectNull = false;

                modelName = model.getName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                // A model whose getName returns null also drops the edit.
                if (modelNameJavaLangObjectNull) {




                    modelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks root and fills a 16-slot array, one slot per bound view, which the other
     * constructor unpacks by index.
     */
    public ActivityPerfectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPerfectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, which matches registration slots 0 to 10 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 11
            );
        final Object[] boundVariables = bindings;
        // Slot 0 is the root. The other slots follow the layout's binding order, for example
        // sexLockedLayout is slot 10 and avatarImage is slot 2, so each cast depends on the layout
        // keeping that order and those view types.
        this.rootLayout = (android.widget.FrameLayout) boundVariables[0];
        // Each view's tag is cleared once the view has been captured, and the same is done for
        // every view below.
        this.rootLayout.setTag(null);
        this.avatarLabel = (android.widget.TextView) boundVariables[1];
        this.avatarLabel.setTag(null);
        this.sexLockedLayout = (android.widget.LinearLayout) boundVariables[10];
        this.sexLockedLayout.setTag(null);
        this.employeeNumText = (android.widget.TextView) boundVariables[11];
        this.employeeNumText.setTag(null);
        this.modelTitleText = (android.widget.TextView) boundVariables[12];
        this.modelTitleText.setTag(null);
        this.positionNameText = (android.widget.TextView) boundVariables[13];
        this.positionNameText.setTag(null);
        this.parentEmployeeNameText = (android.widget.TextView) boundVariables[14];
        this.parentEmployeeNameText.setTag(null);
        this.remarkText = (android.widget.TextView) boundVariables[15];
        this.remarkText.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) boundVariables[2];
        this.avatarImage.setTag(null);
        this.nameLabel = (android.widget.TextView) boundVariables[3];
        this.nameLabel.setTag(null);
        this.nameInput = (android.widget.EditText) boundVariables[4];
        this.nameInput.setTag(null);
        this.phoneLabel = (android.widget.TextView) boundVariables[5];
        this.phoneLabel.setTag(null);
        this.statusText = (android.widget.TextView) boundVariables[6];
        this.statusText.setTag(null);
        this.genderLabel = (android.widget.TextView) boundVariables[7];
        this.genderLabel.setTag(null);
        this.optionText = (android.widget.TextView) boundVariables[8];
        this.optionText.setTag(null);
        this.titleText = (android.widget.TextView) boundVariables[9];
        this.titleText.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil lookups on the root
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1000 alone, so the first
        // executeBindings sets the labels, attaches the watcher and refreshes every group.
        invalidateAll();
    }

    /**
     * Handles local field 0, which executeBindings registers to model.phone. Only a whole-object
     * notification (BR._all, which ObservableField.set sends) sets bit 0x1. Any other fieldId
     * returns false, so no rebind is requested.
     */
    private boolean markStatusDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            // The flags are changed under the binding's own lock, the same lock executeBindings
            // takes to snapshot and clear them.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 is registered to model.birthdayText, and bit 0x400 updates titleText.
     */
    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is model.gender, and bit 0x80 re-reads the int and recomputes sexText for
     * optionText.
     */
    private boolean markGenderIndexDirty(androidx.databinding.ObservableInt model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is model.employeeNum, and bit 0x20 updates employeeNumText.
     */
    private boolean markEmployeeDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is model.name, and bit 0x10 writes the value into nameInput.
     */
    private boolean markNameDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is registered to model.remark, and bit 0x2 updates remarkText.
     */
    private boolean markAgeDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is model.sexLocked, and bit 0x100 toggles sexLockedLayout.
     */
    private boolean markVisibleDirty(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is model.parentEmployeeName, and bit 0x40 updates parentEmployeeNameText.
     */
    private boolean markRoleDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is registered to model.positionName, and bit 0x4 updates positionNameText.
     */
    private boolean markPhoneDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is model.avatar, and bit 0x8 reloads avatarImage.
     */
    private boolean markAvatarDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 is registered to model.title, and bit 0x200 updates modelTitleText.
     */
    private boolean markDateDirty(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }





    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x1000. That single bit
                // covers every group, because each mask in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the executeBindings call that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case n must stay paired with
        // the observable registered at slot n. For example, model.avatar.set arrives as case 3 and
        // sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return markStatusDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markAgeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markPhoneDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markAvatarDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markEmployeeDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markRoleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return markGenderIndexDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return markVisibleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return markDateDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id leaves the binding unchanged and makes the
        // method return false.
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setModel(@Nullable cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoModel Model) {
            // The field is written outside the lock. Bit 0x800 then makes every group in
            // executeBindings re-read from the new model and move each registration off the old
            // model's observables.
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(BR.model);
            // Schedules executeBindings. The labels and the text watcher are not reset, because
            // 0x1000 stays clear.
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being set raises new bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        java.lang.String modelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPositionName = null;
        java.lang.String modelPositionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAvatar = null;
        java.lang.String modelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmployeeNum = null;
        java.lang.String modelEmployeeNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelParentEmployeeName = null;
        java.lang.String modelParentEmployeeNameGet = null;
        androidx.databinding.ObservableInt modelGender = null;
        int modelGenderInt = 0;
        java.lang.String modelSexText = null;
        androidx.databinding.ObservableBoolean modelSexLocked = null;
        boolean modelSexLockedBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBirthdayText = null;
        java.lang.String modelBirthdayTextGet = null;
        // mModel is read once, and all groups below use this local copy.
        cn.gallevio.lsk.organization.ui.perfectInfo.PerfectInfoModel model = mModel;

        // 0x1fff covers bits 0 through 12, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is its own bit plus 0x1800 (model replaced or invalidateAll). For
            // example, dirtyFlags 0x8 from an avatar change passes only the 0x1808 tests, so only
            // avatarImage is updated and the other views keep their contents.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read model.phone
                    modelPhone = ((model != null) ? model.getPhone() : null);
                    // Registering slot 0 with the current observable, or with null when there is
                    // no model, keeps case 0 of onFieldChange tied to whatever model.phone now is.
                    updateRegistration(0, modelPhone);
                    // read model.phone.get()
                    modelPhoneGet = ((modelPhone != null) ? modelPhone.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read model.remark
                    modelRemark = ((model != null) ? model.getRemark() : null);
                    updateRegistration(1, modelRemark);
                    // read model.remark.get()
                    modelRemarkGet = ((modelRemark != null) ? modelRemark.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read model.positionName
                    modelPositionName = ((model != null) ? model.getPositionName() : null);
                    updateRegistration(2, modelPositionName);
                    // read model.positionName.get()
                    modelPositionNameGet = ((modelPositionName != null) ? modelPositionName.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read model.avatar
                    modelAvatar = ((model != null) ? model.getAvatar() : null);
                    updateRegistration(3, modelAvatar);
                    // read model.avatar.get()
                    modelAvatarGet = ((modelAvatar != null) ? modelAvatar.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read model.name
                    modelName = ((model != null) ? model.getName() : null);
                    updateRegistration(4, modelName);
                    // read model.name.get()
                    modelNameGet = ((modelName != null) ? modelName.get() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read model.employeeNum
                    modelEmployeeNum = ((model != null) ? model.getEmployeeNum() : null);
                    updateRegistration(5, modelEmployeeNum);
                    // read model.employeeNum.get()
                    modelEmployeeNumGet = ((modelEmployeeNum != null) ? modelEmployeeNum.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read model.parentEmployeeName
                    modelParentEmployeeName = ((model != null) ? model.getParentEmployeeName() : null);
                    updateRegistration(6, modelParentEmployeeName);
                    // read model.parentEmployeeName.get()
                    modelParentEmployeeNameGet = ((modelParentEmployeeName != null) ? modelParentEmployeeName.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read model.gender
                    modelGender = ((model != null) ? model.getGender() : null);
                    updateRegistration(7, modelGender);
                    // read model.gender.get()
                    modelGenderInt = ((modelGender != null) ? modelGender.get() : 0);


                    // read model.sexText(model.gender.get())
                    modelSexText = ((model != null) ? model.sexText(modelGenderInt) : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read model.sexLocked
                    modelSexLocked = ((model != null) ? model.getSexLocked() : null);
                    updateRegistration(8, modelSexLocked);
                    // read model.sexLocked.get()
                    modelSexLockedBoolean = ((modelSexLocked != null) ? modelSexLocked.get() : false);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read model.title
                    modelTitle = ((model != null) ? model.getTitle() : null);
                    updateRegistration(9, modelTitle);
                    // read model.title.get()
                    modelTitleGet = ((modelTitle != null) ? modelTitle.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read model.birthdayText
                    modelBirthdayText = ((model != null) ? model.getBirthdayText() : null);
                    updateRegistration(10, modelBirthdayText);
                    // read model.birthdayText.get()
                    modelBirthdayTextGet = ((modelBirthdayText != null) ? modelBirthdayText.get() : null);
            }
        }
        // The labels and the text watcher are set only under 0x1000, never on setModel alone,
        // since they do not depend on the model.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextAdapterKt.setHtml(this.avatarLabel, this.avatarLabel.getResources().getString(R.string.fill_employee_avatar));
            TextAdapterKt.setHtml(this.nameLabel, this.nameLabel.getResources().getString(R.string.fill_name));
            // Only the inverse listener is attached. The three nulls are the before, on and after
            // text-change callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, inputListener);
            TextAdapterKt.setHtml(this.phoneLabel, this.phoneLabel.getResources().getString(R.string.fill_the_phone));
            TextAdapterKt.setHtml(this.genderLabel, this.genderLabel.getResources().getString(R.string.fill_gender));
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewAdapterKt.isShow(this.sexLockedLayout, modelSexLockedBoolean);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNumText, modelEmployeeNumGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelTitleText, modelTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionNameText, modelPositionNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentEmployeeNameText, modelParentEmployeeNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, modelRemarkGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Only the URL comes from the model. The remaining bindImageUrl arguments are fixed at
            // null and 0.
            ImageAdapterKt.bindImageUrl(this.avatarImage, modelAvatarGet, null, null, null, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // After an edit through inputListener, the same text comes back here under bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modelNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelPhoneGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // optionText shows the derived sexText value, not the raw gender int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, modelSexText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // titleText is filled from birthdayText, which is a different observable from the one
            // that fills modelTitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelBirthdayTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.remark
        flag 2 (0x4L): model.positionName
        flag 3 (0x8L): model.avatar
        flag 4 (0x10L): model.name
        flag 5 (0x20L): model.employeeNum
        flag 6 (0x40L): model.parentEmployeeName
        flag 7 (0x80L): model.gender
        flag 8 (0x100L): model.sexLocked
        flag 9 (0x200L): model.title
        flag 10 (0x400L): model.birthdayText
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
