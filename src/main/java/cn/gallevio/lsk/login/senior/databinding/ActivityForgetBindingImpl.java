package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.login.senior.BR;
import cn.gallevio.lsk.login.senior.R;
import cn.gallevio.lsk.login.senior.generated.callback.OnClickListener;

/**
 * Binds the forget-password layout to a ForgetModel and a ForgetActivity.ClickHandler. Dirty bits:
 * 0x1 model.phone, 0x2 model.code, 0x4 model.password, 0x8 the model variable, 0x10 clickHandler,
 * 0x20 full rebind. Each group of view updates runs only when one of the bits it depends on is
 * set.
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding implements cn.gallevio.lsk.login.senior.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two dividers are found by id alone. They take slots 6 and 7 of the 8-entry bindings
        // array, after the root and the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
    /**
     * Source id 1 routes a click on loginWithPhone to clickHandler.onForget.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes edits from the code EditText back into model.code. If the model or its code field
        // is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model
            cn.gallevio.lsk.login.senior.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {





                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for password into model.password.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model
            cn.gallevio.lsk.login.senior.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {





                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for phone into model.phone.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model
            cn.gallevio.lsk.login.senior.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {





                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the size of the bindings array, with indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for model.phone, 1 for model.code and 2 for
        // model.password. This must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.code.setTag(null);
        this.getCode.setTag(null);
        this.loginWithPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers run before this constructor body, so this replaces the all-ones start
        // value of mDirtyFlags with 0x20 alone. 0x20 is in every mask, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.login.senior.ui.forget.ForgetModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only marks 0x8. The model's observable fields are re-read and re-registered in
     * executeBindings, because 0x8 is in masks 0x29, 0x2a and 0x2c.
     */
    public void setModel(@Nullable cn.gallevio.lsk.login.senior.ui.forget.ForgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * 0x10 appears only in mask 0x30. A new handler therefore rebuilds the get-code listener
     * without touching any text.
     */
    public void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCodeGet = null;
        cn.gallevio.lsk.login.senior.ui.forget.ForgetModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        java.lang.String modelPasswordGet = null;
        java.lang.String modelPhoneGet = null;
        cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler clickHandler = mClickHandler;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        OnClickListenerImpl clickHandlerOnGetCodeAndroidViewViewOnClickListener = null;

        // 0x2f is the union of the bits that can change the three texts. It gates the reading of
        // model values.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 means full rebind, new model, or model.phone changed. Example: if only
            // model.code changed (0x2), this block and the 0x2c block are skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                    // Registering slot 0 to the current field, or to null, moves change tracking
                    // off the previous model's phone field.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.code;
                    }
                    updateRegistration(1, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateRegistration(2, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                // The listener object is created once and reused; setValue only swaps the handler
                // inside it. A null handler leaves the local null.
                if (clickHandler != null) {
                    // read clickHandler::onGetCode
                    OnClickListenerImpl clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld = mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
                    clickHandlerOnGetCodeAndroidViewViewOnClickListener = ((clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld == null) ? (mClickHandlerOnGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld).setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCodeGet);
        }
        // This runs only on a full rebind. The text watchers and the fixed click callback depend
        // on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.loginWithPhone.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // When clickHandler is null, the listener is set to null, which clears the click.
        if ((dirtyFlags & 0x30L) != 0) {

            this.getCode.setOnClickListener(clickHandlerOnGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPasswordGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler clickHandler = mClickHandler;



        // The click is dropped when no handler is set.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onForget(callbackArg_0);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(cn.gallevio.lsk.login.senior.ui.forget.ForgetActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetCode(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
