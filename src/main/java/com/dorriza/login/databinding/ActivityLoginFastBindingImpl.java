/*
 * Connects the fast-login layout to a login model held in mModel: passwordEdit and phoneEdit are
 * kept in step with the model's credential and account fields in both directions, loginMode sets
 * passwordEdit's input type, and the agreed flag picks the protocol icon. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, moves its listeners onto whatever observables the current model exposes, and
 * writes only the views whose bits were set. Typed text flows back through the two inverse
 * listeners, and a click on the protocol image reaches onViewClicked.
 */
package com.dorriza.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.login.BR;
import com.dorriza.login.R;
import com.dorriza.login.ui.login.LoginModel;
import com.dorriza.login.ui.newTextAdapter.NewTextAdapterKt;
import com.dorriza.user.BaseLoginModel;
import com.dorriza.user.DataBindingAdapterKt;

/**
 * Binds the fast-login layout to a LoginModel. Both inputs are two-way bound, loginMode sets the
 * password input's type, and clicking the protocol icon toggles agreement on the model.
 */
public class ActivityLoginFastBindingImpl extends ActivityLoginFastBinding implements com.dorriza.login.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, slots
     * 6 to 10, after the bound views in slots 0 to 5; the 11 passed to mapBindings must cover
     * every slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.sendSms, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
        sViewsWithIds.put(R.id.protocol, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 of the bindings array; shows the agreed icon and is the only view given a click
     * listener here.
     */
    @NonNull
    public final android.widget.ImageView protocolCheckImage;
    /**
     * Slot 4; filled with its protocol text only on a full rebind.
     */
    @NonNull
    public final android.widget.TextView userProtocolText;
    /**
     * Slot 5; set the same way as userProtocolText, from a different string resource.
     */
    @NonNull
    public final android.widget.TextView protocolText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener protocolClickListener;
    /**
     * Inverse binding for the first input. On every text change it copies the EditText text into
     * model.credential. While the model or that field is null the text is dropped, so typing
     * before setModel is not stored.
     */
    public androidx.databinding.InverseBindingListener firstInputInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordEdit.text: written back to baseLoginModel.credential
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // baseLoginModel.credential
            androidx.databinding.ObservableField<java.lang.String> baseLoginModelFirstInput = null;
            // baseLoginModel != null
            boolean baseLoginModelJavaLangObjectNull = false;
            // baseLoginModel
            com.dorriza.user.BaseLoginModel baseLoginModel = mModel;



            baseLoginModelJavaLangObjectNull = (baseLoginModel) != (null);
            if (baseLoginModelJavaLangObjectNull) {


                baseLoginModelFirstInput = baseLoginModel.getCredential();

                boolean baseLoginModelFirstInputJavaLangObjectNull = false;
                baseLoginModelFirstInputJavaLangObjectNull = (baseLoginModelFirstInput) != (null);
                if (baseLoginModelFirstInputJavaLangObjectNull) {




                    // Setting the field notifies its observers, so slot 1 is marked dirty and the
                    // next pass writes the same text back into passwordEdit;
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // so the cursor is not reset.
                    baseLoginModelFirstInput.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same as the first input's listener, but writes into model.account.
     */
    public androidx.databinding.InverseBindingListener secondInputInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneEdit.text: written back to baseLoginModel.account
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // baseLoginModel.account
            androidx.databinding.ObservableField<java.lang.String> baseLoginModelSecondInput = null;
            // baseLoginModel != null
            boolean baseLoginModelJavaLangObjectNull = false;
            // baseLoginModel
            com.dorriza.user.BaseLoginModel baseLoginModel = mModel;



            baseLoginModelJavaLangObjectNull = (baseLoginModel) != (null);
            if (baseLoginModelJavaLangObjectNull) {


                baseLoginModelSecondInput = baseLoginModel.getAccount();

                boolean baseLoginModelSecondInputJavaLangObjectNull = false;
                baseLoginModelSecondInputJavaLangObjectNull = (baseLoginModelSecondInput) != (null);
                if (baseLoginModelSecondInputJavaLangObjectNull) {




                    // As with credential, this set marks slot 3 dirty and the next pass writes the
                    // text back into phoneEdit, where the unchanged text is skipped.
                    baseLoginModelSecondInput.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty flag: 0x1 agreed, 0x2 credential, 0x4 loginMode, 0x8 account, 0x10 model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 11-entry array, finding bound views
     * by their layout tags and the rest through sIncludes and sViewsWithIds.
     */
    public ActivityLoginFastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityLoginFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 agreed, 1 credential, 2 loginMode, 3
        // account. They must agree with updateRegistration in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings finds bound views by their layout tags, so each tag is cleared once the view
        // has been mapped.
        this.passwordEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.protocolCheckImage = (android.widget.ImageView) bindings[3];
        this.protocolCheckImage.setTag(null);
        this.userProtocolText = (android.widget.TextView) bindings[4];
        this.userProtocolText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[5];
        this.protocolText.setTag(null);
        this.phoneEdit.setTag(null);
        // Attaches this binding to the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // listeners
        protocolClickListener = new com.dorriza.login.generated.callback.OnClickListener(this, 1);
        // runs render ifs for data
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x20. Every mask tested in executeBindings
     * includes 0x20, so the next pass rereads every field and reattaches the watchers, click
     * listener and protocol texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x20 left by the constructor until the first pass
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.model is accepted; any other id returns false. A value that is not a LoginModel
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.dorriza.login.ui.login.LoginModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }


    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * tells the framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFirstInputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStepIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSecondInputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers react only to BR._all, the id a plain set() on an Observable type reports. For
     * example, agreed going from false to true sets 0x1, so the next pass enters only the 0x31
     * branch and swaps the icon.
     */
    private boolean onChangeProFlag(androidx.databinding.ObservableBoolean baseLoginModelProFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInputField(androidx.databinding.ObservableField<java.lang.String> baseLoginModelFirstInputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepIndex(androidx.databinding.ObservableInt baseLoginModelStepIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInputField(androidx.databinding.ObservableField<java.lang.String> baseLoginModelSecondInputField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the model bit 0x10, which appears in all four field masks, so every field is reread
     * from the new model and every slot registration is moved to it.
     */
    @Override
    public void setModel(@Nullable com.dorriza.login.ui.login.LoginModel Model) {

        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch of this pass sees the same instance even if
        // setModel runs meanwhile.
        BaseLoginModel baseLoginModel = mModel;
        Drawable protocolCheckDrawable = null;
        String baseLoginModelFirstInputGet = null;
        int baseLoginModelStepIndexGet = 0;
        String baseLoginModelSecondInputGet = null;

        // 0x3f is all six flag bits; when none are set, the model is not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is agreed, model and full rebind. Text typed into passwordEdit sets only 0x2,
            // so this branch is skipped and the icon is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean baseLoginModelProFlag = null;
                if (baseLoginModel != null) {
                    // read baseLoginModel.agreed
                    baseLoginModelProFlag = baseLoginModel.getAgreed();
                }
                // Moves the slot-0 listener from the old agreed object to this one. A null model
                // leaves the slot unregistered.
                updateRegistration(0, baseLoginModelProFlag);
                // A null model or a null agreed field counts as not agreed, which gives the
                // unselected icon.
                boolean baseLoginModelProFlagGet = false;
                if (baseLoginModelProFlag != null) {
                    baseLoginModelProFlagGet = baseLoginModelProFlag.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (baseLoginModelProFlagGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // checked or unchecked protocol icon
                protocolCheckDrawable = AppCompatResources.getDrawable(protocolCheckImage.getContext(),
                        baseLoginModelProFlagGet ? R.drawable.ic_pro : R.drawable.ic_pro_un_select);
            }
            // 0x32 is credential, model and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> baseLoginModelFirstInput = null;
                if (baseLoginModel != null) {
                    // read baseLoginModel.credential
                    baseLoginModelFirstInput = baseLoginModel.getCredential();
                }
                // Registered again on each pass because a new model can expose a different field
                // object; passing null drops the old listener.
                updateRegistration(1, baseLoginModelFirstInput);
                if (baseLoginModelFirstInput != null) {
                    baseLoginModelFirstInputGet = baseLoginModelFirstInput.get();
                }
            }
            // 0x34 is loginMode, model and full rebind; with no model or field the mode stays 0.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt baseLoginModelStepIndex = null;
                if (baseLoginModel != null) {
                    // read baseLoginModel.loginMode
                    baseLoginModelStepIndex = baseLoginModel.getLoginMode();
                }
                updateRegistration(2, baseLoginModelStepIndex);
                if (baseLoginModelStepIndex != null) {
                    baseLoginModelStepIndexGet = baseLoginModelStepIndex.get();
                }
            }
            // 0x38 is account, model and full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> baseLoginModelSecondInput = null;
                if (baseLoginModel != null) {
                    // read baseLoginModel.account
                    baseLoginModelSecondInput = baseLoginModel.getAccount();
                }
                updateRegistration(3, baseLoginModelSecondInput);
                if (baseLoginModelSecondInput != null) {
                    baseLoginModelSecondInputGet = baseLoginModelSecondInput.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives 0 when no model or loginMode field is set.
            DataBindingAdapterKt.setInputType(passwordEdit, baseLoginModelStepIndexGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when the model or its credential field is null.
            TextViewBindingAdapter.setText(passwordEdit, baseLoginModelFirstInputGet);
        }
        // The bit 0x20 is set only by invalidateAll, so this setup runs on the constructor's first
        // pass and on explicit full rebinds, not on each setModel.
        if ((dirtyFlags & 0x20L) != 0) {
            // Installs the inverse listener as the after-change callback with no before or
            // on-change hooks; this adapter keeps one watcher per view and replaces the one it
            // added before.
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, firstInputInputTextAttrChanged);
            protocolCheckImage.setOnClickListener(protocolClickListener);
            // Passes the resolved protocol string and the accent colour read from the view's
            // context.
            NewTextAdapterKt.setProtocols(userProtocolText,
                    userProtocolText.getResources().getString(R.string.login_user_protocol),
                    getColorFromResource(userProtocolText, R.color.colorAccent));
            NewTextAdapterKt.setProtocols(protocolText,
                    protocolText.getResources().getString(R.string.login_protocol),
                    getColorFromResource(protocolText, R.color.colorAccent));
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, secondInputInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs whenever the drawable was computed above, since both use the 0x31 mask.
            ImageViewBindingAdapter.setImageDrawable(protocolCheckImage, protocolCheckDrawable);
        }
        // Like passwordEdit, phoneEdit is cleared to null text when the model or its account field
        // is missing.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(phoneEdit, baseLoginModelSecondInputGet);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        // sourceId is not checked because the constructor creates just one callback, with id 1. A
        // click while no model is set does nothing.
        LoginModel loginModel = mModel;
        boolean loginModelJavaLangObjectNull = false;



        loginModelJavaLangObjectNull = (loginModel) != (null);
        if (loginModelJavaLangObjectNull) {




            // Any change this makes to agreed reaches onChangeProFlag through slot 0 and then
            // redraws the icon.
            loginModel.toggleProtocolAgreed();
        }
    }
}
