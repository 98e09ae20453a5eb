/*
 * Keeps the forget screen's views and its ForgetModel in sync in both directions, and routes its
 * two buttons to ForgetActivity.ClickHandler. Setters and observable field changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. The model's phone, code and password fields are
 * observed under local ids 0 to 2. Text typed into thirdInput, firstInput and secondInput is
 * written back to those same fields through inverse listeners. submitButton gets a reusable
 * listener that calls onSendCode, and forgetButton a fixed callback that calls onForget.
 */
package com.dorriza.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.login.BR;
import com.dorriza.login.R;
import com.dorriza.login.generated.callback.OnClickListener;

public class ActivityForgetBindingImpl extends ActivityForgetBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Puts the two divider ids in slots 6 and 7 of the bindings array, after the slots used by the
     * views that carry binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fixed listener for forgetButton. Its id 1 is the sourceId later passed to onViewClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public OnClickListenerImpl mClickHandlerOnSendCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;
            // model
            com.dorriza.login.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelCode = model.code;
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
     * Same pattern, writing secondInput's text into model.password.
     */
    public InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model
            com.dorriza.login.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPassword = model.password;
                // model.password != null
                boolean modelPasswordJavaLangObjectNull = false;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, writing thirdInput's text into model.phone.
     */
    public InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model
            com.dorriza.login.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPhone = model.phone;
                // model.phone != null
                boolean modelPhoneJavaLangObjectNull = false;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits of the bindings still to be executed
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 8 views into an array indexed by slot. The other constructor hands them
     * to the base class in field order.
     */
    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable fields, phone, code and password, registered under local ids 0
     * to 2. Slot order is not field order: slot 1 is thirdInput and slot 2 is firstInput.
     */
    public ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags have served to locate these views and are cleared once they are found.
        this.firstInput.setTag(null);
        this.submitButton.setTag(null);
        this.forgetButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and copies
        // the model, if one is set, into the views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings includes it: 0x2f, 0x29, 0x2a, 0x2c and 0x30.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x8 and 0x10 bits left by setters whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is model.phone, 1
        // is model.code and 2 is model.password. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeZero((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldChangeOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldChangeTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeZero(androidx.databinding.ObservableField<java.lang.String> ModelPhoneenableField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets the phone
        // bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeOne(androidx.databinding.ObservableField<java.lang.String> ModelCodeenableField, int fieldId) {
        // A change to the code field sets bit 0x2, which refreshes firstInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeTwo(androidx.databinding.ObservableField<java.lang.String> ModelPasswordenableField, int fieldId) {
        // A change to the password field sets bit 0x4, which refreshes secondInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorriza.login.ui.forget.ForgetModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.dorriza.login.ui.forget.ForgetActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorriza.login.ui.forget.ForgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 re-reads all three text fields, because each of the masks 0x29, 0x2a and
            // 0x2c contains it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's model property that it was swapped.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dorriza.login.ui.forget.ForgetActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 affects only the submitButton listener, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views update then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.dorriza.login.ui.forget.ForgetModel model = mModel;
        // clickHandler
        com.dorriza.login.ui.forget.ForgetActivity.ClickHandler clickHandler = mClickHandler;
        // model.code.get()
        java.lang.String modelCodeGet = null;
        // model.phone.get()
        java.lang.String modelPhoneGet = null;
        // model.password.get()
        java.lang.String modelPasswordGet = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // click listener of submitButton, null without a click handler
        OnClickListenerImpl clickHandlerOnSendCodeAndroidViewViewOnClickListener = null;
        // model.phone
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        // model.code
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        // model.password
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;

        // 0x2f combines every bit that can change a text value, and the nested blocks narrow it
        // field by field. Example: after only model.code.set, dirtyFlags is 0x2, so 0x2a matches
        // while 0x29 and 0x2c do not, and only firstInput is rewritten.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {


                            // read model.phone
                            modelPhone = model.phone;
                    }

                    // Moves the phone listener to whichever field the current model holds, so an
                    // old model's field stops triggering rebinds after the model is replaced.
                    updateRegistration(0, modelPhone);


                    // With no model or no phone field the value stays null, and thirdInput is
                    // given null below.
                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {


                            // read model.code
                            modelCode = model.code;
                    }

                    // Same re-registration for the code field, under local id 1.
                    updateRegistration(1, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {


                        // read model != null
                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {


                            // read model.password
                            modelPassword = model.password;
                    }

                    // Same re-registration for the password field, under local id 2.
                    updateRegistration(2, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
                }
            }
        // Runs on a new click handler or a full invalidation. The single OnClickListenerImpl is
        // created on first need and then reused, with setHandler swapping its target.
        if ((dirtyFlags & 0x30L) != 0) {
                // read clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    if (mClickHandlerOnSendCodeAndroidViewViewOnClickListener == null) {
                        mClickHandlerOnSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // If clickHandler is null this branch is skipped and the local stays null, so
                    // the 0x30 step below removes submitButton's listener.
                    clickHandlerOnSendCodeAndroidViewViewOnClickListener = mClickHandlerOnSendCodeAndroidViewViewOnClickListener.setHandler(clickHandler);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, modelCodeGet);
        }
        // Runs only on full invalidation. The forgetButton listener and the three text watchers
        // are attached once and then stay in place; they read mModel and mClickHandler at event
        // time instead of capturing them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.forgetButton.setOnClickListener(this.mCallback2);
            // The last argument is the inverse listener that pushes typed text back into the
            // model. The before, on and after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives the shared listener, or null when no handler is set.
            this.submitButton.setOnClickListener(clickHandlerOnSendCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, modelPasswordGet);
        }
        // Mask 0x29 is phone's bit 0x1 plus the model and full-invalidation bits.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, modelPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the reusable listener. setHandler replaces it on each rebind that touches the
         * click handler.
         */
        public com.dorriza.login.ui.forget.ForgetActivity.ClickHandler value;
        public OnClickListenerImpl setHandler(com.dorriza.login.ui.forget.ForgetActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener in a
            // single assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCode(arg0); 
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.dorriza.login.ui.forget.ForgetActivity.ClickHandler clickHandler = mClickHandler;



        // The handler is read at click time, so forgetButton follows the latest setClickHandler
        // without a rebind, and clicks while it is null do nothing. sourceId is not checked
        // because mCallback2, with id 1, is the only callback created here.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onForget(callbackArg_0);
        }
    }
}
