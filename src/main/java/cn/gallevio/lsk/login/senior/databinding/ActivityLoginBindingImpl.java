/*
 * Keeps the login screen's views in step with a LoginModel and a LoginActivity.ClickHandler.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then acts on each bit group:
 * it re-reads the model's phone, loginType and code fields, updates text, hints and the isShow
 * calls, and attaches listeners. Edits flow back to the model through the two
 * InverseBindingListener fields, which copy EditText text into model.code and model.phone. Clicks
 * on loginWithPhone and passwordLogin go through _internalCallbackOnClick, which reads the login
 * type at the moment of the click.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.login.senior.BR;
import cn.gallevio.lsk.login.senior.R;
import cn.gallevio.lsk.login.senior.generated.callback.OnClickListener;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.gallevio.lsk.login.senior.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource ID, and each value is that view's
        // slot in the array built by mapBindings, so slots 10, 11 and 12 hold text, view2 and
        // protocol.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.protocol, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 of the bindings array; executeBindings passes it the current loginType value through
     * ViewAdapterKt.isShow.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Slots 8 and 9 are set up only on a full invalidation (bit 0x20), each through
     * DataBindingAdapter.protocol.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mClickHandlerOnForgetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
    /**
     * Fixed click callbacks with source IDs 1 and 2; OnClickListener forwards the click and its ID
     * to _internalCallbackOnClick, which picks onLogin for 1 and onLoginWithType for 2.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code EditText's text changes and stores that text in model.code; if the
        // model or its code field is null the edit is simply not recorded.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.login.senior.ui.login.LoginModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;


            if (modelJavaLangObjectNull) {
                modelCode = model.code;
            }


            if (modelJavaLangObjectNull) {
                // model.code != null
                boolean modelCodeJavaLangObjectNull = false;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {


                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for code, but from the phoneNumber EditText into model.phone, skipped
     * when the model or model.phone is null.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model
            cn.gallevio.lsk.login.senior.ui.login.LoginModel model = mModel;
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

    /**
     * mapBindings walks the root view tree into a 13-slot array: slots 0 to 9 are the views
     * referenced by binding expressions, and slots 10 to 12 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register: 0 for model.phone, 1 for
        // model.loginType and 2 for model.code, the same IDs used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The tags that mapBindings used to locate these views are cleared; the root instead gets
        // this binding through setRootTag.
        this.code.setTag(null);
        this.forget.setTag(null);
        this.getCode.setTag(null);
        this.loginWithPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordLogin.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass binds
        // every view and installs the text watchers and the fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every update group,
                // so other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed;
            // executeBindings clears the field as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than model and clickHandler, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.login.senior.ui.login.LoginModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reruns the phone, loginType and code groups (masks 0x29, 0x2a and 0x2c). Those
     * groups read the new model's fields and move the registrations in slots 0 to 2 onto them; the
     * model object itself is not observed.
     */
    public void setModel(@Nullable cn.gallevio.lsk.login.senior.ui.login.LoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reruns the listener group (mask 0x30), which refreshes the onForget and
     * onGetCode listeners; mCallback2 and mCallback3 read mClickHandler when clicked, so they need
     * no rebind.
     */
    public void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLoginType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Only BR._all is handled; ObservableField.set and ObservableBoolean.set notify with that
        // ID, so every new value sets bit 0x1, which selects the phone group (mask 0x29).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoginType(androidx.databinding.ObservableBoolean ModelLoginType, int fieldId) {
        // Bit 0x2 selects the loginType group (mask 0x2a), covering the code hint, the
        // passwordLogin text and both isShow calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        // Bit 0x4 selects the code group (mask 0x2c), which rewrites the code EditText's text.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCodeGet = null;
        cn.gallevio.lsk.login.senior.ui.login.LoginModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableBoolean modelLoginType = null;
        boolean modelLoginTypeGet = false;
        java.lang.String modelPhoneGet = null;
        cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String passwordLoginJavaLangObjectModelLoginTypeLoginWithPasswordLoginWithCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        java.lang.String codeHint = null;
        OnClickListenerImpl clickHandlerOnForgetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnGetCodeAndroidViewViewOnClickListener = null;

        // 0x3f covers every change bit. For example, a phone edit alone leaves dirtyFlags at 0x1,
        // so only the 0x29 group runs and only phoneNumber's text is set, while the 0x2a and 0x2c
        // groups are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                    // Called even when modelPhone is null so that the previous field is
                    // unregistered once the model is cleared; registering in slot 0 routes later
                    // changes to onChangeModelPhone.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (model != null) {
                        // read model.loginType
                        modelLoginType = model.loginType;
                    }
                    updateRegistration(1, modelLoginType);


                    if (modelLoginType != null) {
                        // read model.loginType.get()
                        modelLoginTypeGet = modelLoginType.get();
                    }
                    // The extra bits 0x40 to 0x200 record which loginType branch was taken; they
                    // are set only on the local copy of the flags.
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(modelLoginTypeGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                if((dirtyFlags & 0x2aL) != 0) {

                    // When loginType is true the button shows login_with_password and the code
                    // hint is edit_code_hint; when it is false it shows login_with_code and
                    // edit_password_hint. A null model or field leaves modelLoginTypeGet false,
                    // which selects the second pair.
                    passwordLoginJavaLangObjectModelLoginTypeLoginWithPasswordLoginWithCode = ((modelLoginTypeGet) ? (passwordLogin.getResources().getString(R.string.login_with_password)) : (passwordLogin.getResources().getString(R.string.login_with_code)));
                    codeHint = ((modelLoginTypeGet) ? (code.getResources().getString(R.string.edit_code_hint)) : (code.getResources().getString(R.string.edit_password_hint)));
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (model != null) {
                        // read model.code
                        modelCode = model.code;
                    }
                    updateRegistration(2, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                // The listener objects are created once, kept in the m-fields and reused, with
                // setValue swapping in the current handler. With a null handler both locals stay
                // null, so the 0x30 block below removes the forget and getCode listeners.
                if (clickHandler != null) {
                    // read clickHandler::onForget
                    OnClickListenerImpl clickHandlerOnForgetAndroidViewViewOnClickListenerOld = mClickHandlerOnForgetAndroidViewViewOnClickListener;
                    clickHandlerOnForgetAndroidViewViewOnClickListener = ((clickHandlerOnForgetAndroidViewViewOnClickListenerOld == null) ? (mClickHandlerOnForgetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : clickHandlerOnForgetAndroidViewViewOnClickListenerOld).setValue(clickHandler);
                    // read clickHandler::onGetCode
                    OnClickListenerImpl1 clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld = mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
                    clickHandlerOnGetCodeAndroidViewViewOnClickListener = ((clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld == null) ? (mClickHandlerOnGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld).setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            this.code.setHint(codeHint);
            // getCode and mboundView4 get the same flag, so both follow the login type together.
            ViewAdapterKt.isShow(this.getCode, modelLoginTypeGet);
            ViewAdapterKt.isShow(this.mboundView4, modelLoginTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLogin, passwordLoginJavaLangObjectModelLoginTypeLoginWithPasswordLoginWithCode);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only by invalidateAll, so the watchers, fixed click listeners and
            // protocol texts are installed on the first pass and on later full invalidations, not
            // on ordinary data changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.loginWithPhone.setOnClickListener(mCallback2);
            // Each protocol TextView gets its own string resource and the colorAccent color,
            // resolved against that view's resources.
            cn.gallevio.lsk.login.senior.common.DataBindingAdapter.protocol(this.mboundView8, this.mboundView8.getResources().getString(R.string.login_user_protocol), getColorFromResource(this.mboundView8, R.color.colorAccent));
            cn.gallevio.lsk.login.senior.common.DataBindingAdapter.protocol(this.mboundView9, this.mboundView9.getResources().getString(R.string.login_protocol), getColorFromResource(this.mboundView9, R.color.colorAccent));
            this.passwordLogin.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.forget.setOnClickListener(clickHandlerOnForgetAndroidViewViewOnClickListener);
            this.getCode.setOnClickListener(clickHandlerOnGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, modelPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        cn.gallevio.lsk.login.senior.ui.login.LoginModel model = mModel;
        // clickHandler
        cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler clickHandler = mClickHandler;
        // model.loginType.get()
        boolean loginTypeGet = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // model.loginType != null
        boolean modelLoginTypeJavaLangObjectNull = false;



        // sourceId is the ID given to the OnClickListener in the constructor: 1 for loginWithPhone
        // and 2 for passwordLogin. Each case reads loginType at click time and does nothing unless
        // the handler, the model and its loginType field are all non-null.
        switch(sourceId) {
            case 1: {





                modelJavaLangObjectNull = (model) != (null);
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                modelLoginTypeJavaLangObjectNull = false;


                if (((clickHandlerJavaLangObjectNull)&&(modelJavaLangObjectNull))) {



                    // read model.loginType
                    androidx.databinding.ObservableBoolean modelLoginType = model.loginType;

                    modelLoginTypeJavaLangObjectNull = (modelLoginType) != (null);
                    if (modelLoginTypeJavaLangObjectNull) {


                        // read model.loginType.get()
                        loginTypeGet = modelLoginType.get();

                        clickHandler.onLogin(callbackArg_0, loginTypeGet);
                    }
                }
                break;
            }
            case 2: {





                modelJavaLangObjectNull = (model) != (null);
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                modelLoginTypeJavaLangObjectNull = false;


                if (((clickHandlerJavaLangObjectNull)&&(modelJavaLangObjectNull))) {



                    // read model.loginType
                    androidx.databinding.ObservableBoolean modelLoginType = model.loginType;

                    modelLoginTypeJavaLangObjectNull = (modelLoginType) != (null);
                    if (modelLoginTypeJavaLangObjectNull) {


                        // read model.loginType.get()
                        loginTypeGet = modelLoginType.get();

                        clickHandler.onLoginWithType(callbackArg_0, loginTypeGet);
                    }
                }
                break;
            }
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler for onForget. setValue returns null for a null handler, so the caller
         * installs no listener rather than one whose onClick would dereference null.
         */
        private cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForget(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onGetCode instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.login.senior.ui.login.LoginActivity.ClickHandler value) {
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
