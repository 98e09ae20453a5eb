/*
 * Keeps an edit-work screen and its EditWorkModel in sync. Two EditTexts show and write back the
 * name and summary of the Work held in model.uIData.work. A card gets a flag for whether the cover
 * is empty, and an image view is handed the cover string. A RelativeLayout and the submit text
 * view get click listeners that forward to the ClickHandler. The setters and the observed
 * ObservableField set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears those bits under the lock and refreshes only the view groups whose inputs changed.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;

public class ActivityEditWorkBindingImpl extends ActivityEditWorkBinding  {

    /**
     * Both tables stay null, so mapBindings finds no included layouts and no id-only views, and
     * all seven views come from tagged positions in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    private OnClickListenerImpl mClickHandlerOnClickCoverAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached across passes, so a new handler only re-points them instead of
     * allocating fresh ones.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickSubmitAndroidViewViewOnClickListener;
    // values
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads the first edit text's current string and stores it as the name of the current
        // Work. If model, uIData, the work field or its value is null, the text is dropped. The
        // field is assigned directly rather than through ObservableField.set, so typing does not
        // fire the work field's own change callback.
        @Override
        public void onChange() {
            // Inverse of model.uIData.work.name
            //         is model.uIData.work.name = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model.uIData.work.get()
            cn.gallevio.lsk.shop.model.Work modelUIDataWorkGet = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.uIData.work
            androidx.databinding.ObservableField<cn.gallevio.lsk.shop.model.Work> modelUIDataWork = null;
            // model.uIData.work != null
            boolean modelUIDataWorkJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.shop.ui.work.EditWorkModel model = mModel;
            // model.uIData
            cn.gallevio.lsk.shop.ui.work.EditWorkModel.Data modelUIData = null;
            // model.uIData != null
            boolean modelUIDataJavaLangObjectNull = false;
            // model.uIData.work.get() != null
            boolean modelUIDataWorkGetJavaLangObjectNull = false;



            // Each link of model.uIData.work.get() is null-checked before the next is read, so a
            // partly built model never throws here.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUIData = model.getUIData();

                modelUIDataJavaLangObjectNull = (modelUIData) != (null);
                if (modelUIDataJavaLangObjectNull) {


                    modelUIDataWork = modelUIData.work;

                    modelUIDataWorkJavaLangObjectNull = (modelUIDataWork) != (null);
                    if (modelUIDataWorkJavaLangObjectNull) {


                        modelUIDataWorkGet = modelUIDataWork.get();

                        modelUIDataWorkGetJavaLangObjectNull = (modelUIDataWorkGet) != (null);
                        if (modelUIDataWorkGetJavaLangObjectNull) {




                            modelUIDataWorkGet.name = ((java.lang.String) callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the name listener for the second edit text, writing its string into the Work's
     * summary under the same null checks.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.uIData.work.summary
            //         is model.uIData.work.summary = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.uIData.work.get()
            cn.gallevio.lsk.shop.model.Work modelUIDataWorkGet = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.uIData.work
            androidx.databinding.ObservableField<cn.gallevio.lsk.shop.model.Work> modelUIDataWork = null;
            // model.uIData.work != null
            boolean modelUIDataWorkJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.shop.ui.work.EditWorkModel model = mModel;
            // model.uIData
            cn.gallevio.lsk.shop.ui.work.EditWorkModel.Data modelUIData = null;
            // model.uIData != null
            boolean modelUIDataJavaLangObjectNull = false;
            // model.uIData.work.get() != null
            boolean modelUIDataWorkGetJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUIData = model.getUIData();

                modelUIDataJavaLangObjectNull = (modelUIData) != (null);
                if (modelUIDataJavaLangObjectNull) {


                    modelUIDataWork = modelUIData.work;

                    modelUIDataWorkJavaLangObjectNull = (modelUIDataWork) != (null);
                    if (modelUIDataWorkJavaLangObjectNull) {


                        modelUIDataWorkGet = modelUIDataWork.get();

                        modelUIDataWorkGetJavaLangObjectNull = (modelUIDataWorkGet) != (null);
                        if (modelUIDataWorkGetJavaLangObjectNull) {




                            modelUIDataWorkGet.summary = ((java.lang.String) callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * mapBindings walks the root's view tree and collects the 7 tagged views into an array that
     * the private constructor unpacks by index.
     */
    public ActivityEditWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only model.uIData.work, at local id 0,
        // matching updateRegistration(0, ...) and case 0 in onFieldChange. Index 6 becomes
        // tvSubmit in the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the layout tags that mapBindings used to locate it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubmit.setTag(null);
        // Tags the root with this binding so later lookups from the view find it.
        setRootTag(root);
        // Requests a full first pass so every view gets its values, watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Both read masks, 0xb and 0xc, include 0x8,
                // so the next pass refreshes every group, and bit 0x8 alone also installs the text
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still awaits executeBindings. This layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.shop.ui.work.EditWorkModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which falls inside mask 0xb, so the next pass rereads name, summary and cover
     * from the new model. notifyPropertyChanged tells observers of this binding's own model
     * property.
     */
    public void setModel(@Nullable cn.gallevio.lsk.shop.ui.work.EditWorkModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which falls only inside mask 0xc, so a new handler rebuilds the click
     * listeners but not the text.
     */
    public void setClickHandler(@Nullable cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local id 0 is the work field
     * registered in executeBindings, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUIDataWork((androidx.databinding.ObservableField<cn.gallevio.lsk.shop.model.Work>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUIDataWork(androidx.databinding.ObservableField<cn.gallevio.lsk.shop.model.Work> ModelUIDataWork, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set() of the work marks bit 0x1 and
        // returns true to ask for a rebind. Other field ids return false and leave the flags
        // untouched.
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
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUIDataWorkSummary = null;
        java.lang.String modelUIDataWorkName = null;
        java.lang.String modelUIDataWorkCover = null;
        boolean modelUIDataWorkCoverImpl = false;
        cn.gallevio.lsk.shop.model.Work modelUIDataWorkGet = null;
        boolean clickHandlerJavaLangObjectNull = false;
        OnClickListenerImpl1 clickHandlerOnClickSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClickCoverAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<cn.gallevio.lsk.shop.model.Work> modelUIDataWork = null;
        cn.gallevio.lsk.shop.ui.work.EditWorkModel model = mModel;
        cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler clickHandler = mClickHandler;
        cn.gallevio.lsk.shop.ui.work.EditWorkModel.Data modelUIData = null;

        // 0xb is 0x1, 0x2 and 0x8 combined: the work value, the model or a full invalidate. For
        // example, after setModel the flags are 0x2; 0x2 & 0xb is nonzero, so this block runs,
        // while 0x2 & 0xc is 0, so the listeners are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.uIData
                    modelUIData = model.getUIData();
                }


                if (modelUIData != null) {
                    // read model.uIData.work
                    modelUIDataWork = modelUIData.work;
                }
                // Re-points observed field 0 at the current ObservableField, or unregisters it
                // when null, so swapping the model moves observation to the new work field.
                updateRegistration(0, modelUIDataWork);


                if (modelUIDataWork != null) {
                    // read model.uIData.work.get()
                    modelUIDataWorkGet = modelUIDataWork.get();
                }


                // With no Work, name, summary and cover stay null, and TextUtils.isEmpty(null)
                // then gives true, the same as an empty cover string.
                if (modelUIDataWorkGet != null) {
                    // read model.uIData.work.get().summary
                    modelUIDataWorkSummary = modelUIDataWorkGet.summary;
                    // read model.uIData.work.get().name
                    modelUIDataWorkName = modelUIDataWorkGet.name;
                    // read model.uIData.work.get().cover
                    modelUIDataWorkCover = modelUIDataWorkGet.cover;
                }


                // read TextUtils.isEmpty(model.uIData.work.get().cover)
                modelUIDataWorkCoverImpl = android.text.TextUtils.isEmpty(modelUIDataWorkCover);
        }
        // 0xc is 0x4 and 0x8 combined: the handler changed or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // read clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            // With a null handler, both listener locals stay null, so the views below get null
            // click listeners.
            if (clickHandlerJavaLangObjectNull) {


                // Creates the cover listener once. setValue returns the same object whenever the
                // handler is non-null.
                if (mClickHandlerOnClickCoverAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickCoverAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnClickCoverAndroidViewViewOnClickListener = mClickHandlerOnClickCoverAndroidViewViewOnClickListener.setValue(clickHandler);
                clickHandlerOnClickSubmitAndroidViewViewOnClickListener = ((mClickHandlerOnClickSubmitAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSubmitAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUIDataWorkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUIDataWorkSummary);
            // Passes the emptiness flag computed above, for example true when the cover is null or
            // an empty string.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.mboundView4, modelUIDataWorkCoverImpl);
            // Hands the cover string and a default square drawable to the image adapter. The
            // drawable is fetched from resources on each pass through this block.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadOssImage(this.mboundView5, modelUIDataWorkCover, (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), cn.gallevio.lsk.shop.R.drawable.ic_default_square), (java.lang.Integer)null, (java.lang.Integer)null, false, 0, 0, 0, (java.lang.String)null);
        }
        // Watchers are installed only on bit 0x8. They read mModel when they fire, so a later
        // setModel needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the listeners built above, or null when no handler is set.
            this.mboundView3.setOnClickListener(clickHandlerOnClickCoverAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(clickHandlerOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to. It is replaced on every pass that has a non-null
         * handler.
         */
        private cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller ends up attaching no listener rather than
         * one that would call through a null reference.
         */
        public OnClickListenerImpl setValue(cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a click on the cover area to the handler's onClickCover.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCover(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler value;
        /**
         * Same contract as the cover listener: it returns itself for a non-null handler and null
         * otherwise.
         */
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.shop.ui.work.EditWorkActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a click on the submit view to the handler's onClickSubmit.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.uIData.work
        flag 1 (0x2L): model
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
