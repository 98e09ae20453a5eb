/*
 * Binds the login screen's views to a LoginModel. The model's five observable holders (protocol
 * flag, login type, phone, password, tab) are registered in numbered slots, and their change
 * callbacks set bits in mDirtyFlags. executeBindings then takes and clears those bits and
 * refreshes only the views tied to them. Edits in the two input fields flow back into the model
 * through the inverse listeners, and four click callbacks route through _internalCallbackOnClick
 * to model actions. The constructor ends with invalidateAll, so the first pass binds every view
 * and attaches the listeners.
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

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.dorriza.login.BR;
import com.dorriza.login.R;
import com.dorriza.login.ui.login.LoginModel;
import com.dorriza.login.ui.newTextAdapter.NewTextAdapterKt;
import com.dorriza.user.BaseLoginModel;
import com.dorriza.user.DataBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so each of the four click callbacks created in the
 * constructor reports its numeric source id back to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dorriza.login.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their index in the bindings
        // array (13 to 18), so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.loginButton, 14);
        sViewsWithIds.put(R.id.forget, 15);
        sViewsWithIds.put(R.id.wechat, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.protocol, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView proImage;
    @NonNull
    public final android.widget.TextView userProtocolText;
    @NonNull
    public final android.widget.TextView protocolText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.view.View modeSwitchView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Source id 4: attached to proImage in the full pass and toggles the protocol flag.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Source id 3: attached to fourthLabel and switches the login type.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Source id 2: attached to thirdLabel and selects tab 2; id 1 goes to textLabel and selects
     * tab 1.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Registered as firstInput's text watcher during the full pass. It does nothing when no model
     * or no password holder is set. Setting the password fires slot 3, which marks bit 0x8, so the
     * next pass writes the same text back into firstInput.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password: writes the edited text back into the model
            String text = TextViewBindingAdapter.getTextString(firstInput);
            BaseLoginModel model = ActivityLoginBindingImpl.this.mModel;
            if (model != null) {
                ObservableField<String> password = model.getPassword();
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Registered as secondInput's text watcher during the full pass. A set phone value fires slot
     * 2, which marks bit 0x4, and the next pass writes it back into secondInput.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone: writes the edited text back into the model
            String text = TextViewBindingAdapter.getTextString(secondInput);
            BaseLoginModel model = ActivityLoginBindingImpl.this.mModel;
            if (model != null) {
                ObservableField<String> phone = model.getPhone();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };
    // state
    // dirty bits: 0x1 pro, 0x2 loginType, 0x4 phone, 0x8 password, 0x10 tab, 0x20 model, 0x40 all
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's 19 views into an array, using binding tags and the id table above, and
     * passes it to the array constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches localFieldId 0 to 4 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Each view found by its binding tag has that tag cleared once it is held in a field.
        this.firstInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proImage = (android.widget.ImageView) bindings[10];
        this.proImage.setTag(null);
        this.userProtocolText = (android.widget.TextView) bindings[11];
        this.userProtocolText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[12];
        this.protocolText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.modeSwitchView = (android.view.View) bindings[8];
        this.modeSwitchView.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.secondInput.setTag(null);
        this.linkLabel.setTag(null);
        this.textLabel.setTag(null);
        this.firstIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorriza.login.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dorriza.login.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dorriza.login.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dorriza.login.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings also performs the one-time wiring
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x40 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit counts as pending, including a
        // model change that has not yet been executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted and any other id returns false. A value that is not a
        // LoginModel fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorriza.login.ui.login.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorriza.login.ui.login.LoginModel Model) {
        // The model is stored before bit 0x20 is set, so the next pass reads the new model and
        // re-registers all five holders on it. With a null model, every derived value falls back
        // to false, 0 or null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 protocol flag, 1 login type, 2
        // phone, 3 password, 4 tab. Returning true asks the framework to schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginTypeField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTabField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProField(androidx.databinding.ObservableBoolean ProField, int fieldId) {
        // Only a whole-value notification (BR._all) counts, and the observable holders report
        // their set calls with that id. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginTypeField(androidx.databinding.ObservableInt LoginTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the phone field, so a change here sets the phone bit 0x4.
     */
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the password field, so a change here sets bit 0x8, which drives firstInput's
     * text.
     */
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabField(androidx.databinding.ObservableInt TabField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a concurrent setModel only affects the next pass.
        LoginModel model = mModel;
        Drawable proDrawable;
        String switchLoginTypeText;
        boolean firstTabSelected;
        int firstTabColor;
        float secondTabTextSize;
        int secondTabColor;
        String passwordHint;
        boolean secondTabSelected;
        int loginType;
        String password;
        float firstTabTextSize;
        boolean codeLogin;
        String phone;
        // 0x7f covers all seven state bits. When none are set, every value takes its default and
        // no view is touched below.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the protocol bit, the model bit and the full bit, so the flag is re-read
            // when it changed, when the model was replaced, or on a full pass.
            long proDirty = dirtyFlags & 0x61L;
            if (proDirty != 0L) {
                ObservableBoolean pro = model != null ? model.getProtocolChecked() : null;
                // Re-registering slot 0 follows the current model's holder, so later changes to it
                // mark bit 0x1.
                updateRegistration(0, pro);
                boolean proChecked = pro != null ? pro.get() : false;
                if (proDirty != 0L) {
                    dirtyFlags |= proChecked ? 0x100000L : 0x80000L;
                }
                // Example: checked gives ic_pro; unchecked or no model gives ic_pro_un_select.
                proDrawable = AppCompatResources.getDrawable(proImage.getContext(),
                        proChecked ? R.drawable.ic_pro : R.drawable.ic_pro_un_select);
            } else {
                proDrawable = null;
            }
            long loginTypeDirty = dirtyFlags & 0x62L;
            if (loginTypeDirty != 0L) {
                ObservableInt loginTypeField = model != null ? model.getLoginType() : null;
                updateRegistration(1, loginTypeField);
                // Type 1 means password login and type 2 means code login. Type 0 (for example
                // with no model) or any other value makes both false.
                loginType = loginTypeField != null ? loginTypeField.get() : 0;
                boolean passwordLogin = loginType == 1;
                codeLogin = loginType == 2;
                if (loginTypeDirty != 0L) {
                    dirtyFlags |= passwordLogin ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= codeLogin ? 0x400L : 0x200L;
                }
                // Example: type 1 shows login_with_code on the switch label and edit_password_hint
                // in firstInput. Type 2 shows login_with_password and edit_code_hint.
                switchLoginTypeText = fourthLabel.getResources().getString(
                        passwordLogin ? R.string.login_with_code : R.string.login_with_password);
                passwordHint = firstInput.getResources().getString(
                        codeLogin ? R.string.edit_code_hint : R.string.edit_password_hint);
            } else {
                loginType = 0;
                switchLoginTypeText = null;
                passwordHint = null;
                codeLogin = false;
            }
            // Phone is re-read on bit 0x4, on a model change or on a full pass; the registration
            // on slot 2 keeps later edits flowing to bit 0x4.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> phoneField = model != null ? model.getPhone() : null;
                updateRegistration(2, phoneField);
                phone = phoneField != null ? phoneField.get() : null;
            } else {
                phone = null;
            }
            // Password is re-read on bit 0x8, on a model change or on a full pass, through slot 3.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> passwordField = model != null ? model.getPassword() : null;
                updateRegistration(3, passwordField);
                password = passwordField != null ? passwordField.get() : null;
            } else {
                password = null;
            }
            long tabDirty = dirtyFlags & 0x70L;
            if (tabDirty != 0L) {
                ObservableInt tabField = model != null ? model.getTab() : null;
                updateRegistration(4, tabField);
                // Tab 1 selects the first label and tab 2 the second. With 0 (no model), neither
                // is selected and both get text_little and defaultColor.
                int tab = tabField != null ? tabField.get() : 0;
                firstTabSelected = tab == 1;
                secondTabSelected = tab == 2;
                if (tabDirty != 0L) {
                    dirtyFlags |= firstTabSelected ? 0x1000L | 0x4000L : 0x800L | 0x2000L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= secondTabSelected ? 0x100L | 0x40000L : 0x80L | 0x20000L;
                }
                firstTabTextSize = textLabel.getResources().getDimension(
                        firstTabSelected ? R.dimen.text_title : R.dimen.text_little);
                firstTabColor = ViewDataBinding.getColorFromResource(textLabel,
                        firstTabSelected ? R.color.colorAccent : R.color.defaultColor);
                secondTabTextSize = thirdLabel.getResources().getDimension(
                        secondTabSelected ? R.dimen.text_title : R.dimen.text_little);
                secondTabColor = secondTabSelected
                        ? ViewDataBinding.getColorFromResource(thirdLabel, R.color.colorAccent)
                        : ViewDataBinding.getColorFromResource(thirdLabel, R.color.defaultColor);
            } else {
                secondTabSelected = false;
                secondTabColor = 0;
                firstTabColor = 0;
                secondTabTextSize = 0.0F;
                firstTabSelected = false;
                firstTabTextSize = 0.0F;
            }
        } else {
            codeLogin = false;
            secondTabSelected = false;
            secondTabColor = 0;
            proDrawable = null;
            firstTabColor = 0;
            firstTabTextSize = 0.0F;
            secondTabTextSize = 0.0F;
            passwordHint = null;
            firstTabSelected = false;
            password = null;
            switchLoginTypeText = null;
            loginType = 0;
            phone = null;
        }
        // Login-type views share one mask: firstInput's input type and hint, and the checked state
        // of modeSwitchView and linkLabel. Example: type 2 sets the code hint and checks both
        // views.
        if ((dirtyFlags & 0x62L) != 0L) {
            DataBindingAdapterKt.setInputType(firstInput, loginType);
            firstInput.setHint(passwordHint);
            ViewAdapterKt.check(modeSwitchView, codeLogin);
            TextViewBindingAdapter.setText(fourthLabel, switchLoginTypeText);
            ViewAdapterKt.check(linkLabel, codeLogin);
        }
        // Writes the password text. The inverse listener feeds the field's own edits back through
        // this same branch.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, password);
        }
        // Runs only on a full pass. The text watchers and click listeners are attached once, and
        // the protocol texts use fixed string and color resources, so no observable change needs
        // to repeat this.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, passwordListener);
            proImage.setOnClickListener(mCallback4);
            NewTextAdapterKt.setProtocols(userProtocolText,
                    userProtocolText.getResources().getString(R.string.login_user_protocol),
                    ViewDataBinding.getColorFromResource(userProtocolText, R.color.colorAccent));
            NewTextAdapterKt.setProtocols(protocolText,
                    protocolText.getResources().getString(R.string.login_protocol),
                    ViewDataBinding.getColorFromResource(protocolText, R.color.colorAccent));
            thirdLabel.setOnClickListener(mCallback2);
            fourthLabel.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, phoneListener);
            textLabel.setOnClickListener(mCallback1);
        }
        // Uses the same condition under which proDrawable was computed, so a drawable is set only
        // when the protocol value was recomputed.
        if ((dirtyFlags & 0x61L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(proImage, proDrawable);
        }
        // Tab styling: iconImage's checked state follows tab 2 and firstIcon's visibility follows
        // tab 1. The sizes come from getDimension, which returns pixels.
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewAdapterKt.check(iconImage, secondTabSelected);
            thirdLabel.setTextColor(secondTabColor);
            TextViewBindingAdapter.setTextSize(thirdLabel, secondTabTextSize);
            textLabel.setTextColor(firstTabColor);
            TextViewBindingAdapter.setTextSize(textLabel, firstTabTextSize);
            ViewAdapterKt.visible(firstIcon, firstTabSelected);
        }
        // The phone text shares its condition with the branch that read it, so null is written
        // only when the phone holder or the model is missing.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, phone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks made while no model is set are ignored. Ids map to 1 textLabel, 2 thirdLabel, 3
        // fourthLabel and 4 proImage.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.dorriza.login.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.selectTab(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.dorriza.login.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.selectTab(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.dorriza.login.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Views reflect the new login type only through the slot 1 registration on
                    // getLoginType, which marks bit 0x2.
                    model.switchLoginType();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.dorriza.login.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // proImage redraws only if the model's getProtocolChecked holder reports a
                    // change through slot 0 and bit 0x1.
                    model.toggleProtocol();
                }
                break;
            }
        }
    }
}
