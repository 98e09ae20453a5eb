/*
 * Connects the phone-binding layout to a BindingPhoneModel and a ClickHandler through the androidx
 * data binding runtime. Setting either variable, or a change reported by one of the observables
 * under model.data, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose inputs changed. The observables sit in
 * four registration slots, and data.type is registered twice so its two groups of views can
 * refresh independently. Click listeners are reusable objects that forward clicks to the handler's
 * onSendSmsClick and onSubmitClick.
 */
package cn.gallevio.lsk.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gallevio.lsk.store.R;
import cn.gallevio.lsk.store.ui.setting.account.BindingPhoneActivity;
import cn.gallevio.lsk.store.ui.setting.account.BindingPhoneModel;

/**
 * Binds the phone-binding screen. Dirty bits: 0x1 and 0x8 data.type (slots 0 and 3), 0x2
 * phone, 0x4 submitEnabled, 0x10 model, 0x20 clickHandler, 0x40 full refresh.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed indexes in the bindings array:
        // codeText takes 5 and code takes 6, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeText, 5);
        sViewsWithIds.put(R.id.code, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;
    /**
     * Both listener objects are created lazily on the first rebind that has a handler and reused
     * afterwards; later rebinds only swap their target handler.
     */
    public OnClickListenerImpl1 clickListener1;

    public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-element array with one entry
        // per tagged or id-mapped view, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (EditText) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tag that marked each view for mapBindings, so later tag lookups on these
        // views do not see binding markers.
        this.codeInput.setTag(null);
        this.codeHint.setTag(null);
        this.countdownText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones initial value of mDirtyFlags
        // with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings, so this one bit forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that onFieldChange adds after a pass
            // has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setModel and
        // setClickHandler. Any other id is rejected by returning false, so the caller knows the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setModel((BindingPhoneModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((BindingPhoneActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BindingPhoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in the mask of every model-driven view group, so a new model re-reads
            // all four observables and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // requestRebind only schedules executeBindings; the views change on the next pass, not
        // inside this call.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable BindingPhoneActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration. Slots 0 and 3 both watch
        // data.type and drive different views.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstInt((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelSecondInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstInt(ObservableInt ModelFirstInt, int fieldId) {
        // fieldId 0 means the observable as a whole changed, which is what ObservableInt.set
        // reports; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(ObservableField<String> ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubmitEnabled(ObservableBoolean ModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondInt(ObservableInt ModelSecondInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingPhoneModel model = mModel;
        BindingPhoneActivity.ClickHandler clickHandler = mClickHandler;
        boolean modelBindingDataTypeGet0 = false;
        String modelPhone = null;
        boolean modelSubmitEnabledGet = false;
        int submitTextViewTextColor = 0;
        int colorColorAccent = 0;
        String modelSubmitTextAndroidStringVerfityAndBinding = null;
        String codeHintAndroidStringPhone = null;
        OnClickListenerImpl clickHandlerCountdownListener = null;
        OnClickListenerImpl1 clickHandlerSubmitListener = null;

        // 0x5f is every model-related bit plus the full-refresh bit. A pass caused only by a new
        // click handler (0x20) skips all model reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51 covers data.type in slot 0, a new model or a full refresh; this branch only
            // feeds codeInput's enabled state.
            if ((dirtyFlags & 0x51L) != 0) {
                BindingPhoneModel.BindingData modelBindingData = null;
                ObservableInt modelBindingDataType = null;

                if (model != null) {
                    // read model.data
                    modelBindingData = model.getData();
                }
                if (modelBindingData != null) {
                    // read model.data.type
                    modelBindingDataType = modelBindingData.type;
                }
                // Registering on every pass keeps slot 0 pointed at the current data.type. Passing
                // null when the model or data is missing stops watching the previous observable.
                updateRegistration(0, modelBindingDataType);

                // read model.data.type.get() == 0
                modelBindingDataTypeGet0 = ((modelBindingDataType != null) ? modelBindingDataType.get() : 0) == 0;
            }

            // 0x5e covers phone, submitEnabled, the second data.type slot, a new model or a full
            // refresh. For example, a pass with only 0x4 set enters here, skips the phone and type
            // sections, and updates just submitText's color, background and enabled state.
            if ((dirtyFlags & 0x5eL) != 0) {
                BindingPhoneModel.BindingData modelBindingData = null;

                if (model != null) {
                    // read model.data
                    modelBindingData = model.getData();
                }

                // 0x52 covers phone, a new model or a full refresh.
                if ((dirtyFlags & 0x52L) != 0) {
                    ObservableField<String> modelBindingDataPhone = null;

                    if (modelBindingData != null) {
                        // read model.data.phone
                        modelBindingDataPhone = modelBindingData.phone;
                    }
                    updateRegistration(1, modelBindingDataPhone);

                    if (modelBindingDataPhone != null) {
                        // read model.data.phone.get()
                        modelPhone = modelBindingDataPhone.get();
                    }
                }

                if ((dirtyFlags & 0x54L) != 0) {
                    ObservableBoolean modelSubmitEnabled = null;

                    if (modelBindingData != null) {
                        // read model.data.submitEnabled
                        modelSubmitEnabled = modelBindingData.submitEnabled;
                    }
                    // Slot 2 follows the current submitEnabled observable; a missing one reads as
                    // false.
                    updateRegistration(2, modelSubmitEnabled);

                    if (modelSubmitEnabled != null) {
                        // read model.data.submitEnabled.get()
                        modelSubmitEnabledGet = modelSubmitEnabled.get();
                    }
                    if (modelSubmitEnabledGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }

                    // read model.data.submitEnabled.get() ? @color/colorAccent : @color/color_e7
                    colorColorAccent = ((modelSubmitEnabledGet) ? (getColorFromResource(submitText, R.color.colorAccent)) : (getColorFromResource(submitText, R.color.color_e7)));
                    // read model.data.submitEnabled.get() ? @color/white : @color/defaultColor
                    submitTextViewTextColor = getColorFromResource(submitText, modelSubmitEnabledGet ? R.color.white : R.color.defaultColor);
                }

                // 0x58 covers data.type in slot 3, a new model or a full refresh. This branch
                // drives the codeHint and submitText labels separately from slot 0.
                if ((dirtyFlags & 0x58L) != 0) {
                    ObservableInt modelBindingDataType = null;

                    if (modelBindingData != null) {
                        // read model.data.type
                        modelBindingDataType = modelBindingData.type;
                    }
                    // This is the second registration of data.type. A change to it sets both 0x1
                    // and 0x8, so codeInput and the two labels refresh together.
                    updateRegistration(3, modelBindingDataType);

                    // read model.data.type.get() == 0
                    boolean modelBindingDataTypeIs0 = ((modelBindingDataType != null) ? modelBindingDataType.get() : 0) == 0;
                    if (modelBindingDataTypeIs0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }

                    // Type 0 picks R.string.bindingPhone for submitText and R.string.newPhone for
                    // codeHint; any other type picks verfityAndBinding and phone.
                    modelSubmitTextAndroidStringVerfityAndBinding = submitText.getResources().getString(modelBindingDataTypeIs0 ? R.string.bindingPhone : R.string.verfityAndBinding);
                    codeHintAndroidStringPhone = codeHint.getResources().getString(modelBindingDataTypeIs0 ? R.string.newPhone : R.string.phone);
                }
            }
        }
        // 0x60 covers a new click handler or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onSendSmsClick
                clickHandlerCountdownListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickHandler));
                // read clickHandler::onSubmitClick
                clickHandlerSubmitListener = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {
            // codeInput shows data.phone.
            TextViewBindingAdapter.setText(this.codeInput, modelPhone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // codeInput accepts input only while data.type is 0.
            this.codeInput.setEnabled(modelBindingDataTypeGet0);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.codeHint, codeHintAndroidStringPhone);
            TextViewBindingAdapter.setText(this.submitText, modelSubmitTextAndroidStringVerfityAndBinding);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.countdownText.setOnClickListener(clickHandlerCountdownListener);
            this.submitText.setOnClickListener(clickHandlerSubmitListener);
        }
        // These three updates share one flag group, so submitText's color, background and enabled
        // state always come from the same submitEnabled reading.
        if ((dirtyFlags & 0x54L) != 0) {
            this.submitText.setTextColor(submitTextViewTextColor);
            ViewBindingAdapter.setBackground(this.submitText, Converters.convertColorToDrawable(colorColorAccent));
            this.submitText.setEnabled(modelSubmitEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public BindingPhoneActivity.ClickHandler value;
        public OnClickListenerImpl setValue(BindingPhoneActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller give setOnClickListener null
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this listener only after calling setValue with a non-null
            // handler.
            this.value.onSendSmsClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public BindingPhoneActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(BindingPhoneActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
