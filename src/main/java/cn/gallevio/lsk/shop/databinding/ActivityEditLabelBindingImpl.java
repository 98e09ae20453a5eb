/*
 * Connects the edit-label layout to its model in both directions. The EditText shows
 * model.uIData.name and writes user edits back into that observable field, and taps on the submit
 * TextView go to the click handler. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 is the watched name field, 0x2 the model, 0x4 the
 * click handler and 0x8 a full refresh, and watched slot 0 is re-pointed at whatever name field
 * the current model chain yields.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ActivityEditLabelBindingImpl extends ActivityEditLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list view's id to slot 3 of the bindings array, so mapBindings finds it by id.
        // Slots 0 to 2 are the tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created on the first bind with a non-null handler and reused after that, with only its
     * target swapped.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickSubmitAndroidViewViewOnClickListener;
    /**
     * Runs when the EditText's text changes, because it is installed as the text watcher's change
     * listener. If any link of model, uIData or name is null, the edit is dropped instead of
     * stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.uIData.name
            //         is model.uIData.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model.uIData.name
            androidx.databinding.ObservableField<java.lang.String> modelUIDataName = null;
            // model.uIData.name != null
            boolean modelUIDataNameJavaLangObjectNull = false;
            // model.uIData
            cn.gallevio.lsk.shop.ui.member.EditLabelModel.Data modelUIData = null;
            // model.uIData != null
            boolean modelUIDataJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.shop.ui.member.EditLabelModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUIData = model.getUIData();

                modelUIDataJavaLangObjectNull = (modelUIData) != (null);
                if (modelUIDataJavaLangObjectNull) {




                    modelUIDataName = modelUIData.getName();

                    modelUIDataNameJavaLangObjectNull = (modelUIDataName) != (null);
                    if (modelUIDataNameJavaLangObjectNull) {




                        // Setting the field notifies the observer in slot 0, which marks bit 0x1
                        // and schedules a rebind that pushes this text back into the EditText.
                        modelUIDataName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set, so nothing reads as clean until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four bound views: the root frame, the EditText and the TextView are found by their
        // binding tags, and the list view by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, used to observe the name field.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tag that was used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text and installs both
        // the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. 0x8 alone passes every mask checked in executeBindings
                // (0x8 & 0xb and 0x8 & 0xc are both non-zero), so it already means a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one whose view value would not actually change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.shop.ui.member.EditLabelModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.shop.ui.member.EditLabelActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cn.gallevio.lsk.shop.ui.member.EditLabelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after setModel alone the flags are 0x2. executeBindings then re-reads the
            // name (0x2 & 0xb = 0x2) but leaves the click listener (0x2 & 0xc = 0) and the text
            // watcher untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable cn.gallevio.lsk.shop.ui.member.EditLabelActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 affects only the submit listener, and the EditText is not re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched value: the name field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUIDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUIDataName(androidx.databinding.ObservableField<java.lang.String> ModelUIDataName, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other field id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets new bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.uIData.name.get()
        java.lang.String modelUIDataNameGet = null;
        // model.uIData != null
        boolean modelUIDataJavaLangObjectNull = false;
        // model
        cn.gallevio.lsk.shop.ui.member.EditLabelModel model = mModel;
        // model.uIData
        cn.gallevio.lsk.shop.ui.member.EditLabelModel.Data modelUIData = null;
        cn.gallevio.lsk.shop.ui.member.EditLabelActivity.ClickHandler clickHandler = mClickHandler;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // click listener bound to clickHandler::onClickSubmit
        android.view.View.OnClickListener clickHandlerOnClickSubmitAndroidViewViewOnClickListener = null;
        // model.uIData.name
        androidx.databinding.ObservableField<java.lang.String> modelUIDataName = null;
        // model.uIData.name != null
        boolean modelUIDataNameJavaLangObjectNull = false;

        // Mask 0xb covers a name change, a model change and a full refresh. Each walks the
        // null-checked chain again, so a missing model, uIData or name leaves both modelUIDataName
        // and the displayed text null.
        if ((dirtyFlags & 0xbL) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUIData = model.getUIData();

                modelUIDataJavaLangObjectNull = (modelUIData) != (null);
                if (modelUIDataJavaLangObjectNull) {




                    modelUIDataName = modelUIData.getName();
                }
            }
            // observe model.uIData.name, or drop the old observer when it is gone
            updateRegistration(0, modelUIDataName);

            modelUIDataNameJavaLangObjectNull = (modelUIDataName) != (null);
            if (modelUIDataNameJavaLangObjectNull) {


                modelUIDataNameGet = modelUIDataName.get();
            }
        }
        // Mask 0xc covers a click-handler change and a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            // When the handler is null, the local listener stays null and the submit view's click
            // listener is cleared below.
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                if (mClickHandlerOnClickSubmitAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnClickSubmitAndroidViewViewOnClickListener = mClickHandlerOnClickSubmitAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUIDataNameGet);
        }
        // Only a full refresh installs the text watcher, so it is attached on the first bind and
        // not again on later model or handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(clickHandlerOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.member.EditLabelActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.shop.ui.member.EditLabelActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue stored last, and this listener reaches the view only
            // after a non-null handler has been set.
            this.value.onClickSubmit(arg0);
        }
    }
}
