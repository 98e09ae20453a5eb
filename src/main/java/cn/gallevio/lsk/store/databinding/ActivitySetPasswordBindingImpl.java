/*
 * Binds the set-password layout to a single ClickHandler variable. There are no observables, so
 * onFieldChange never reports a change. Bit 0x1 marks a new handler and 0x2 a full refresh.
 * executeBindings rebuilds both click listeners whenever either bit is set and attaches them to
 * confirmButton and sendCodeButton, which forward clicks to the handler's submitPassword and
 * requestSmsCode.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.setPassword.SetPasswordActivity;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine views have ids but no binding expressions, so they get fixed slots 3 to 11,
        // after the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.phoneTab, 3);
        sViewsWithIds.put(R.id.newPasswordTab, 4);
        sViewsWithIds.put(R.id.verifyNewPasswordTab, 5);
        sViewsWithIds.put(R.id.codeTab, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.newPassword, 9);
        sViewsWithIds.put(R.id.verifyNewPassword, 10);
        sViewsWithIds.put(R.id.code, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;
    public OnClickListenerImpl1 clickListener1;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no expression in this binding reads an observable.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (EditText) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (EditText) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (EditText) bindings[10]
            , (TextView) bindings[5]
            );
        // Clears the marker tags on the root and on the two buttons that carry binding
        // expressions.
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh re-attaches both listeners.
                mDirtyFlags = 0x2L;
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
        // 2 is the id this class passes to notifyPropertyChanged; every other id is rejected.
        if (2 == variableId) {
            setClickHandler((SetPasswordActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SetPasswordActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPasswordActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerSendCodeListener = null;
        OnClickListenerImpl1 clickHandlerConfirmListener = null;

        // 0x3 covers a new handler or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both listeners stay null and the buttons lose their click
            // listeners.
            if (clickHandler != null) {
                // read clickHandler::requestSmsCode
                clickHandlerSendCodeListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickHandler));
                // read clickHandler::submitPassword
                clickHandlerConfirmListener = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // confirmButton forwards to submitPassword and sendCodeButton forwards to
            // requestSmsCode.
            this.confirmButton.setOnClickListener(clickHandlerConfirmListener);
            this.sendCodeButton.setOnClickListener(clickHandlerSendCodeListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        public SetPasswordActivity.ClickHandler value;
        public OnClickListenerImpl setValue(SetPasswordActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener receives null rather than a
            // listener without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view unchanged to the handler.
            this.value.requestSmsCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public SetPasswordActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(SetPasswordActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitPassword(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
