/*
 * Implements the register screen binding. It shows inputText's value in passwordEdit in one
 * direction only, and routes sendCodeButton and registerButton clicks to the handler's sendCode
 * and onSubmit. Setters set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the affected views. The two listener objects are created
 * once, kept in fields and pointed at the current handler on each pass.
 */
package com.dorriza.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.login.BR;
import com.dorriza.login.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views without expressions; the bound views take slots 0 to 3, for 8
        // entries in all.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerImpl mClickHandlerSendCodeAndroidViewViewOnClickListener;
    /**
     * Kept so later passes reuse the same listener object instead of allocating a new one.
     */
    public OnClickListenerImpl1 mClickHandlerSubmitAndroidViewViewOnClickListener;

    // dirty flag: 0x1 inputText, 0x2 clickHandler, 0x4 full rebind
    public long dirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for inputText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.sendCodeButton.setTag(null);
        this.registerButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(root);
        // runs render ifs for data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so the next pass sets the text
                // and both click listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only clickHandler and inputText; other ids return false, and a value of the
            // wrong type makes the cast throw.
            if (BR.clickHandler == variableId) {
                setClickHandler((com.dorriza.login.ui.register.RegisterActivity.ClickHandler) variable);
            }
            else if (BR.inputText == variableId) {
                setInputText((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField.set reports; setting a new value therefore
     * sets 0x1 and redraws the text.
     */
    private boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handler is not observable, so nothing is registered; only replacing it through this
     * setter triggers a rebind.
     */
    @Override
    public void setClickHandler(@Nullable com.dorriza.login.ui.register.RegisterActivity.ClickHandler ClickHandler) {

        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> InputText) {
        // Registering before storing moves the slot-0 listener from the old field to the new one,
        // and null just drops it.
        updateRegistration(0, InputText);
        this.inputText = InputText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> inputText = this.inputText;
        android.view.View.OnClickListener clickHandlerSendCodeAndroidViewViewOnClickListener = null;
        java.lang.String inputTextGet = null;
        com.dorriza.login.ui.register.RegisterActivity.ClickHandler clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerSubmitAndroidViewViewOnClickListener = null;

        // 0x5 is inputText plus full rebind; a null field leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(inputText != null) {
                // read inputText.get()
                inputTextGet = inputText.get();
            }
        }
        // 0x6 is clickHandler plus full rebind. For example, setClickHandler(null) sets 0x2 and
        // skips this block, so both buttons get a null listener below.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            // read clickHandler::sendCode
            clickHandlerSendCodeAndroidViewViewOnClickListener = ((mClickHandlerSendCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerSendCodeAndroidViewViewOnClickListener).setValue(clickHandler);

            // read clickHandler::onSubmit
            clickHandlerSubmitAndroidViewViewOnClickListener = ((mClickHandlerSubmitAndroidViewViewOnClickListener == null) ? (mClickHandlerSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerSubmitAndroidViewViewOnClickListener).setValue(clickHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes any listener from an earlier pass.
            this.sendCodeButton.setOnClickListener(clickHandlerSendCodeAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(clickHandlerSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One-way only: no text watcher is attached, so typing in passwordEdit never writes
            // into inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, inputTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorriza.login.ui.register.RegisterActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the binding attaches nothing. The same object stays
         * attached across passes, so a new handler takes effect on the listener already installed.
         */
        public OnClickListenerImpl setValue(com.dorriza.login.ui.register.RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever this listener has been attached.
            this.value.sendCode(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.dorriza.login.ui.register.RegisterActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.login.ui.register.RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // As with sendCode, value is set whenever this listener has been attached.
            this.value.onSubmit(view); 
        }
    }
}
