/*
 * Binds the add-service-log screen: the model's data content string feeds an EditText in both
 * directions, and three TextViews forward clicks to the click handler's openLabelEditor,
 * openMemberEdit and save methods. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose mask they hit. Bit 0x1 marks a change inside the
 * content field, 0x2 a new model, 0x4 a new click handler and 0x8 a full invalidation, which is
 * also the only case that installs the text watcher.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ActivityAddServiceLogBindingImpl extends ActivityAddServiceLogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_label, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView mboundView4;
    // variables
    public OnClickListenerImpl mCallbackOnModelonOpenMemberEd;
    public OnClickListenerImpl1 mCallbackOnModelonOpenLabelEdito;
    public OnClickListenerImpl2 mCallbackOnModelonSave;
    /**
     * Pushes EditText edits back into the model; it is hooked to the EditText only when bit 0x8 is
     * processed.
     */
    public InverseBindingListener editTextandroidTextAttrChanged;
    public long mDirtyFlags;

    public ActivityAddServiceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddServiceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the content ObservableField.
        super(bindingComponent, root, 1
            , (cn.gallevio.lsk.organization.widget.FlowLayout) bindings[5]
            );
        // Writes the typed text into model.getData().getContent() only when the model, its data
        // and the content field are all non-null; otherwise the edit stays in the view and is not
        // stored.
        this.editTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.getData().getContent()
                //         is model.getData().getContent().set(callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
                // localize variables for thread safety
                // model
                cn.gallevio.lsk.organization.ui.member.AddServiceLogModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.getData().getContent()
                androidx.databinding.ObservableField<java.lang.String> modelDataContent = null;
                // model.getData().getContent() != null
                boolean modelDataContentJavaLangObjectNull = false;
                // model.getData()
                cn.gallevio.lsk.organization.ui.member.AddServiceLogModel.Data modelData = null;
                // model.getData() != null
                boolean modelDataJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelData = model.getData();

                    modelDataJavaLangObjectNull = (modelData) != (null);
                    if (modelDataJavaLangObjectNull) {


                        modelDataContent = modelData.getContent();

                        modelDataContentJavaLangObjectNull = (modelDataContent) != (null);
                        if (modelDataContentJavaLangObjectNull) {




                            modelDataContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
        // This value is immediately replaced by 0x8 in invalidateAll below, so the first pass runs
        // every block.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag drops the layout marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.editText = (android.widget.EditText) bindings[3];
        this.editText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are discarded because 0x8 alone
                // already selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever variable caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.member.AddServiceLogModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.organization.ui.member.AddServiceLogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns only the content text block; the click listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 reruns only the listener block, leaving the EditText text untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(androidx.databinding.ObservableField<java.lang.String> ModelDataContent, int fieldId) {
        // ObservableField.set notifies with BR._all, so any value change lands here and marks bit
        // 0x1; other field ids are ignored.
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
        // Flags are read and cleared together under the lock, so a setter running concurrently
        // adds its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataContentGet = null;
        cn.gallevio.lsk.organization.ui.member.AddServiceLogModel model = mModel;
        cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler clickHandler = mClickHandler;
        androidx.databinding.ObservableField<java.lang.String> modelDataContent = null;
        cn.gallevio.lsk.organization.ui.member.AddServiceLogModel.Data modelData = null;
        OnClickListenerImpl ClickHandlerOpenMemberEd = null;
        OnClickListenerImpl1 ClickHandlerOpenLabelEdito1 = null;
        OnClickListenerImpl2 ClickHandlerSave1 = null;

        // 0xb is 0x1|0x2|0x8: a new model, a change in the content field or a full invalidation
        // all re-read the text. Example: setModel gives 0x2, and 0x2 & 0xb = 0x2, so this block
        // runs, while 0x2 & 0xc = 0 skips the listeners.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.getData()
                    modelData = model.getData();
                }


                if (modelData != null) {
                    // read model.getData().getContent()
                    modelDataContent = modelData.getContent();
                }

                // Moves observation to the current content field, or drops it when the chain
                // yields null, so later set calls on an old field no longer mark this binding
                // dirty.
                updateRegistration(0, modelDataContent);


                if (modelDataContent != null) {
                    // read model.getData().getContent().get()
                    modelDataContentGet = modelDataContent.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

                if (clickHandler != null) {
                    // read (ClickHandler::openMemberEdit).setHandler(ClickHandler)
                    if(mCallbackOnModelonOpenMemberEd == null) {
                        mCallbackOnModelonOpenMemberEd = new OnClickListenerImpl();
                    }
                    ClickHandlerOpenMemberEd = mCallbackOnModelonOpenMemberEd.setHandler(clickHandler);
                    // read (ClickHandler::openLabelEditor).setHandler(ClickHandler)
                    if(mCallbackOnModelonOpenLabelEdito == null) {
                        mCallbackOnModelonOpenLabelEdito = new OnClickListenerImpl1();
                    }
                    ClickHandlerOpenLabelEdito1 = mCallbackOnModelonOpenLabelEdito.setHandler(clickHandler);
                    // read (ClickHandler::save).setHandler(ClickHandler)
                    if(mCallbackOnModelonSave == null) {
                        mCallbackOnModelonSave = new OnClickListenerImpl2();
                    }
                    ClickHandlerSave1 = mCallbackOnModelonSave.setHandler(clickHandler);
                }
                else {
                    // With a null handler, all three listeners become null, which clears the click
                    // actions on the views.
                    ClickHandlerOpenMemberEd = null;
                    ClickHandlerOpenLabelEdito1 = null;
                    ClickHandlerSave1 = null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The first TextView opens the label editor, the second the member editor, and the
            // fourth saves.
            this.mboundView1.setOnClickListener(ClickHandlerOpenLabelEdito1);
            this.mboundView2.setOnClickListener(ClickHandlerOpenMemberEd);
            this.mboundView4.setOnClickListener(ClickHandlerSave1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null content string is passed through; TextViewBindingAdapter.setText leaves the
            // EditText alone when its text already matches, which keeps the two-way loop from
            // resetting the text on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelDataContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Registered once per full invalidation with only the attribute-change listener, so
            // each text change in the EditText fires editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setHandler(cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler set by the last binding pass.
            this.value.openMemberEdit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value;
        public OnClickListenerImpl1 setHandler(cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLabelEditor(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value;
        public OnClickListenerImpl2 setHandler(cn.gallevio.lsk.organization.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0); 
        }
    }
}
