/*
 * Keeps the register screen's phone EditText showing the value of a phone ObservableField and
 * connects the getCode and loginWithPhone views to a RegisterActivity.ClickHandler. setPhone and
 * setClickHandler OR bits into mDirtyFlags and request a rebind, and a change inside the
 * registered phone field does the same through onFieldChange. executeBindings then takes and
 * clears the bits and updates only the groups they select. No text watcher is attached, so text
 * typed into phone is not written back to the field by this class.
 */
package cn.gallevio.lsk.login.senior.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.login.senior.BR;
import cn.gallevio.lsk.login.senior.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views found by ID that have no binding expressions (text, code, view2
        // and imageView2); they only reach the base class as references.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnRegisterAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 3 are the root, phone, getCode and
        // loginWithPhone, whose tags are cleared below, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot: slot 0 holds the phone field that setPhone registers.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.getCode.setTag(null);
        this.loginWithPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Sets 0x4, which is included in both masks 0x5 and 0x6, so the first pass sets the phone
        // text and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.phone == variableId) {
            setPhone((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Here the variable itself is the observable, so it is registered in slot 0 right away; a new
     * field replaces the old registration and null drops it. Bit 0x1 then reruns only the phone
     * text group.
     */
    public void setPhone(@Nullable androidx.databinding.ObservableField<java.lang.String> Phone) {
        updateRegistration(0, Phone);
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reruns the listener group (mask 0x6).
     */
    public void setClickHandler(@Nullable cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new value sets bit 0x1, just as
        // setPhone does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change made during this pass trigger a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> phone = mPhone;
        cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String phoneGet = null;
        OnClickListenerImpl clickHandlerOnGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnRegisterAndroidViewViewOnClickListener = null;

        // 0x5 means the phone changed or a full invalidation happened. For example, after
        // setClickHandler alone dirtyFlags is 0x2, so this group is skipped and phone's text is
        // left alone, while the 0x6 group rebuilds the listeners.
        if ((dirtyFlags & 0x5L) != 0) {


                if (phone != null) {
                    // read phone.get()
                    phoneGet = phone.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener objects are created once and reused; with a null handler both
                // locals stay null, and setOnClickListener below removes the listeners.
                if (clickHandler != null) {
                    // read clickHandler::onGetCode
                    OnClickListenerImpl clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld = mClickHandlerOnGetCodeAndroidViewViewOnClickListener;
                    clickHandlerOnGetCodeAndroidViewViewOnClickListener = ((clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld == null) ? (mClickHandlerOnGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : clickHandlerOnGetCodeAndroidViewViewOnClickListenerOld).setValue(clickHandler);
                    // read clickHandler::onRegister
                    OnClickListenerImpl1 clickHandlerOnRegisterAndroidViewViewOnClickListenerOld = mClickHandlerOnRegisterAndroidViewViewOnClickListener;
                    clickHandlerOnRegisterAndroidViewViewOnClickListener = ((clickHandlerOnRegisterAndroidViewViewOnClickListenerOld == null) ? (mClickHandlerOnRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : clickHandlerOnRegisterAndroidViewViewOnClickListenerOld).setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.getCode.setOnClickListener(clickHandlerOnGetCodeAndroidViewViewOnClickListener);
            this.loginWithPhone.setOnClickListener(clickHandlerOnRegisterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // phoneGet stays null when mPhone is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null handler so no listener is installed; onClick forwards
         * to onGetCode.
         */
        private cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetCode(arg0);
        }
    }
    /**
     * Forwards clicks to onRegister; executeBindings attaches it to loginWithPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.login.senior.ui.register.RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegister(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
