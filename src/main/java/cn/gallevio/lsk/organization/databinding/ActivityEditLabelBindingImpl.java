/*
 * Binds the activity_edit_label layout to an EditLabelModel and a click handler. The EditText
 * shows labelModel.formData.name and, through a text watcher, writes user edits back into that
 * ObservableField. The TextView's clicks call the handler's save method. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits under the object lock and updates only the views whose inputs changed.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ActivityEditLabelBindingImpl extends ActivityEditLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the ListView, found by id rather than by binding tag; slots 0 to 2 are the
        // tagged views this class binds.
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // variables
    public OnClickListenerImpl mClickHandlerSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of labelModel.formData.name
            //         is labelModel.formData.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // labelModel
            cn.gallevio.lsk.organization.ui.member.EditLabelModel labelModel = ActivityEditLabelBindingImpl.this.labelModel;
            // labelModel != null
            boolean labelModelJavaLangObjectNull = false;
            // labelModel.formData.name
            androidx.databinding.ObservableField<java.lang.String> labelModelFormDataName = null;
            // labelModel.formData
            cn.gallevio.lsk.organization.ui.member.EditLabelModel.Data labelModelFormData = null;
            // labelModel.formData != null
            boolean labelModelFormDataJavaLangObjectNull = false;
            // labelModel.formData.name != null
            boolean labelModelFormDataNameJavaLangObjectNull = false;



            labelModelJavaLangObjectNull = (labelModel) != (null);
            if (labelModelJavaLangObjectNull) {


                labelModelFormData = labelModel.getFormData();

                labelModelFormDataJavaLangObjectNull = (labelModelFormData) != (null);
                if (labelModelFormDataJavaLangObjectNull) {
                    labelModelFormDataName = labelModelFormData.getName();

                    labelModelFormDataNameJavaLangObjectNull = (labelModelFormDataName) != (null);
                    if (labelModelFormDataNameJavaLangObjectNull) {
                        labelModelFormDataName.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the observed name field changed, 0x2 a new labelModel, 0x4 a new
     * clickHandler, and 0x8 a full rebind; the initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots are mapped: the three tagged views plus the ListView from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityEditLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observable slot 0 used for
        // formData.name.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask tested
                // in executeBindings.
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
    public void setLabelModel(@Nullable cn.gallevio.lsk.organization.ui.member.EditLabelModel LabelModel) {
        // Writes the base-class field so getLabelModel sees it, then marks bit 0x2 so the next
        // pass re-reads the name.
        super.labelModel = LabelModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.EditLabelActivity.ClickHandler ClickHandler) {
        super.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than labelModel or clickHandler, leaving the caller to
        // treat the variable as unknown.
        if (BR.labelModel == variableId) {
            setLabelModel((cn.gallevio.lsk.organization.ui.member.EditLabelModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.member.EditLabelActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the formData.name ObservableField that executeBindings
        // registers.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelModelFormDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelModelFormDataName(androidx.databinding.ObservableField<java.lang.String> LabelModelFormDataName, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id marks the text dirty; any other
        // field id is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String labelModelFormDataNameGet = null;
        cn.gallevio.lsk.organization.ui.member.EditLabelModel labelModel = this.labelModel;
        cn.gallevio.lsk.organization.ui.member.EditLabelActivity.ClickHandler clickHandler = this.clickHandler;
        androidx.databinding.ObservableField<java.lang.String> labelModelFormDataName = null;
        cn.gallevio.lsk.organization.ui.member.EditLabelModel.Data labelModelFormData = null;
        android.view.View.OnClickListener clickHandlerSaveAndroidViewViewOnClickListener = null;

        // Mask 0xb combines 0x1, 0x2 and 0x8, which are the inputs the text depends on. For
        // example, setClickHandler alone leaves flags at 0x4, so 0x4 & 0xb is 0 and the text is
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                if (labelModel != null) {
                    // read labelModel.formData
                    labelModelFormData = labelModel.getFormData();
                }


                if (labelModelFormData != null) {
                    // read labelModel.formData.name
                    labelModelFormDataName = labelModelFormData.getName();
                }
                // Moves observation slot 0 onto the current name field, or drops it when the chain
                // yields null, so later name.set calls mark bit 0x1.
                updateRegistration(0, labelModelFormDataName);


                if (labelModelFormDataName != null) {
                    // read labelModel.formData.name.get()
                    labelModelFormDataNameGet = labelModelFormDataName.get();
                }
        }
        // Mask 0xc combines a new clickHandler (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                if (clickHandler != null) {
                    // read clickHandler::save
                    clickHandlerSaveAndroidViewViewOnClickListener = (((mClickHandlerSaveAndroidViewViewOnClickListener == null) ? (mClickHandlerSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerSaveAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelModelFormDataNameGet);
        }
        // The text watcher that feeds the inverse listener is attached only on a full rebind, not
        // on every text update.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here, from a null clickHandler, clears any earlier click listener.
            this.mboundView2.setOnClickListener(clickHandlerSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditLabelActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.member.EditLabelActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings detach the listener instead
            // of installing one whose onClick would dereference null.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.value.save(arg0); 
        }
    }
}
