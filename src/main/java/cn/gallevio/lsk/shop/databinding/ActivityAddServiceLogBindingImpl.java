/*
 * Keeps the add-service-log views in step with an AddServiceLogModel and a ClickHandler. The
 * setters and the observed content field OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only what they
 * cover: the EditText's text, three click listeners, and, on the first pass, a text watcher.
 * Two-way binding runs back the other way, from that watcher into
 * mboundView3androidTextAttrChanged, which writes the typed text into model.getUIData().content.
 * The bits are 0x1 for content, 0x2 for model, 0x4 for click handler and 0x8 for the first full
 * bind.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.ui.member.AddServiceLogModel;
import cn.gallevio.lsk.shop.widget.FlowLayout;

public class ActivityAddServiceLogBindingImpl extends ActivityAddServiceLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Views found by id land at index 5 of the array that mapBindings returns. Indexes 0 to 4
        // are the tagged bound views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_label, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl1 mClickHandlerOnClickTagAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.uIData.content
            //         is model.getUIData().content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model.getUIData().content != null
            boolean modelUIDataContentJavaLangObjectNull = false;
            // model
            AddServiceLogModel model = mModel;
            // model.getUIData().content
            androidx.databinding.ObservableField<java.lang.String> modelUIDataContent = null;
            // model.getUIData()
            AddServiceLogModel.Data modelUIData = null;
            // model.getUIData() != null
            boolean modelUIDataJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUIData = model.getUIData();

                modelUIDataJavaLangObjectNull = (modelUIData) != (null);
                if (modelUIDataJavaLangObjectNull) {


                    modelUIDataContent = modelUIData.getContent();

                    modelUIDataContentJavaLangObjectNull = (modelUIDataContent) != (null);
                    if (modelUIDataContentJavaLangObjectNull) {




                        // Setting the field notifies this binding, which sets bit 0x1 and rebinds.
                        // TextViewBindingAdapter.setText then leaves an equal text untouched, so
                        // the edit does not loop back into the view.
                        modelUIDataContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddServiceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots: the five tagged views plus the id listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddServiceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which executeBindings fills with the content
        // ObservableField.
        super(bindingComponent, root, 1
            , (FlowLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to find this view in mapBindings. It is cleared once the reference
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that it can later be fetched from the view.
        setRootTag(root);
        // Schedules the first pass with bit 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because masks 0xb and 0xc both include it, so the first pass
                // runs every block, including the text-watcher setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare, such as BR.member (9), fall through and return false
        // so the caller can tell the value was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.shop.ui.member.AddServiceLogModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cn.gallevio.lsk.shop.ui.member.AddServiceLogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so the next pass re-reads UIData and re-registers the
            // content field of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // in a row cost one pass.
        super.requestRebind();
    }
    public void setClickHandler(@Nullable cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so the listeners are rebuilt and the text is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the content field registered by updateRegistration(0, ...); no other
            // id is ever registered.
            case 0 :
                return onChangeModelUIDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUIDataContent(androidx.databinding.ObservableField<java.lang.String> ModelUIDataContent, int fieldId) {
        // A set on the field arrives as BR._all. Only that id marks the text dirty, and any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change arriving during this
        // pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUIDataContentGet = null;
        cn.gallevio.lsk.shop.ui.member.AddServiceLogModel.Data modelUIData = null;
        cn.gallevio.lsk.shop.ui.member.AddServiceLogModel model = mModel;
        cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl1 clickHandlerOnClickTagAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelUIDataContent1 = null;
        OnClickListenerImpl clickHandlerOnClickInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0xb covers content, model or the first bind. For example, after setModel alone the flags
        // are 0x2, and 0x2 & 0xb = 0x2, so the text is read again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.UIData
                    modelUIData = model.getUIData();
                }


                if (modelUIData != null) {
                    // read model.getUIData().content
                    modelUIDataContent1 = modelUIData.getContent();
                }
                // Called even when the field is null. A null argument drops the earlier
                // registration, so a replaced model's field stops notifying this binding.
                updateRegistration(0, modelUIDataContent1);


                if (modelUIDataContent1 != null) {
                    // read model.getUIData().content.get()
                    modelUIDataContentGet = modelUIDataContent1.get();
                }
        }
        // 0xc covers the click handler or the first bind.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler the three locals stay null, and the views below get null
                // listeners, which removes any earlier ones.
                if (clickHandler != null) {
                    // read (ClickHandler::onClickTag).with(clickHandler)
                    clickHandlerOnClickTagAndroidViewViewOnClickListener = mClickHandlerOnClickTagAndroidViewViewOnClickListener;
                    if (clickHandlerOnClickTagAndroidViewViewOnClickListener == null) {
                        clickHandlerOnClickTagAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mClickHandlerOnClickTagAndroidViewViewOnClickListener = clickHandlerOnClickTagAndroidViewViewOnClickListener;
                    }
                    // setValue returns the wrapper itself here, because this branch runs only with
                    // a non-null handler.
                    clickHandlerOnClickTagAndroidViewViewOnClickListener = clickHandlerOnClickTagAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read (ClickHandler::onClickInfo).with(clickHandler)
                    clickHandlerOnClickInfoAndroidViewViewOnClickListener = mClickHandlerOnClickInfoAndroidViewViewOnClickListener;
                    if (clickHandlerOnClickInfoAndroidViewViewOnClickListener == null) {
                        clickHandlerOnClickInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickHandlerOnClickInfoAndroidViewViewOnClickListener = clickHandlerOnClickInfoAndroidViewViewOnClickListener;
                    }
                    clickHandlerOnClickInfoAndroidViewViewOnClickListener = clickHandlerOnClickInfoAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read (ClickHandler::onClickSubmit).with(clickHandler)
                    clickHandlerOnClickSubmitAndroidViewViewOnClickListener = mClickHandlerOnClickSubmitAndroidViewViewOnClickListener;
                    if (clickHandlerOnClickSubmitAndroidViewViewOnClickListener == null) {
                        clickHandlerOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mClickHandlerOnClickSubmitAndroidViewViewOnClickListener = clickHandlerOnClickSubmitAndroidViewViewOnClickListener;
                    }
                    clickHandlerOnClickSubmitAndroidViewViewOnClickListener = clickHandlerOnClickSubmitAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view gets a wrapper that forwards to one ClickHandler method: onClickTag,
            // onClickInfo and onClickSubmit in that order.
            this.mboundView1.setOnClickListener(clickHandlerOnClickTagAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickInfoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on content, model or first-bind changes. When model, UIData or the field is
            // null, the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUIDataContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the first pass, bit 0x8. The watcher feeds
            // mboundView3androidTextAttrChanged, which is the path back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The handler this wrapper forwards to. setValue replaces it on each rebind.
         */
        private cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener and never one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClickTag(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            // Same null rule as the other wrappers: a null handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickInfo.
            this.value.onClickInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(cn.gallevio.lsk.shop.ui.member.AddServiceLogActivity.ClickHandler value) {
            this.value = value;
            // Null handler gives a null listener; otherwise this wrapper is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickSubmit.
            this.value.onClickSubmit(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.UIData.content
        flag 1 (0x2L): model
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
