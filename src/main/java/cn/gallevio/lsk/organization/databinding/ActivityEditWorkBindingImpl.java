/*
 * Keeps the edit-work screen's views in step with an EditWorkModel and an
 * EditWorkActivity.ClickHandler. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The work's name and cover feed nameEdit, coverCard and coverImage,
 * while the model's summary and maxLength feed descEdit and the countText counter. Two inverse
 * listeners, installed on a full rebind, copy text typed into nameEdit and descEdit back into the
 * model. Two reusable click listeners forward taps on clickableLayout and titleView to the click
 * handler.
 */
package cn.gallevio.lsk.organization.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Work;
import cn.gallevio.lsk.organization.ui.work.EditWorkActivity;
import cn.gallevio.lsk.organization.ui.work.EditWorkModel;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ActivityEditWorkBindingImpl extends ActivityEditWorkBinding  {

    /**
     * Both are null: this layout includes no other layouts and locates no view by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RelativeLayout clickableLayout;
    @NonNull
    public final CardView coverCard;
    @NonNull
    public final ImageView coverImage;
    // listeners
    public OnClickListenerImpl mClickHandlerOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is built the first time executeBindings needs it and reused afterwards;
     * setValue swaps in the current click handler instead of allocating a new listener.
     */
    public OnClickListenerImpl1 mClickHandlerOnPickImageClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in nameEdit once setTextWatcher installs it. It walks model,
        // then workData, then work, then get(), and stops silently at the first null, so typing
        // before a model or Work exists changes nothing. The name is written straight into the
        // Work field rather than through ObservableField.set, so no change event and no rebind
        // follow from it.
        @Override
        public void onChange() {
            // Inverse of workData.work.name
            //         is workData.work.name = TextViewBindingAdapter.getTextString(nameEdit)
            String workDataWorkNameJavaLangString = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // model
            EditWorkModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getWorkData()
            EditWorkModel.Data workData = null;
            // workData != null
            boolean workDataJavaLangObjectNull = false;
            // workData.work
            ObservableField<Work> workDataWorkAndroidDatabindingObservableObservableField = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                workData = model.getWorkData();

                // workData != null
                workDataJavaLangObjectNull = (workData) != (null);
                if (workDataJavaLangObjectNull) {

                    workDataWorkAndroidDatabindingObservableObservableField = workData.work;

                    // workData.work != null
                    boolean workDataWorkJavaLangObjectNull = (workDataWorkAndroidDatabindingObservableObservableField) != (null);
                    if (workDataWorkJavaLangObjectNull) {

                        Work workDataWork = workDataWorkAndroidDatabindingObservableObservableField.get();

                        // workData.work.get() != null
                        boolean workDataWorkJavaLangObjectNull1 = (workDataWork) != (null);
                        if (workDataWorkJavaLangObjectNull1) {

                            workDataWork.name = workDataWorkNameJavaLangString;
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes descEdit's text into the summary field with set, which notifies slot 1.
     * onChangeModelSummary then marks 0x2, and the next pass refreshes descEdit and recounts
     * countText. With a null model or a null summary field the edit is dropped.
     */
    public InverseBindingListener descEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.summary
            //         is model.summary = TextViewBindingAdapter.getTextString(descEdit)
            String summaryDescTextJavaLangString = TextViewBindingAdapter.getTextString(descEdit);
            // localize variables for thread safety
            // model
            EditWorkModel model = mModel;
            // model.summary != null
            boolean summaryDescTextJavaLangObjectNull = false;
            // model.summary
            ObservableField<String> summaryDescTextAndroidDatabindingObservableObservableField = null;
            // model.getSummary()
            ObservableField<String> modelSummary = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSummary = model.getSummary();

                // model.summary != null
                summaryDescTextJavaLangObjectNull = (modelSummary) != (null);
                if (summaryDescTextJavaLangObjectNull) {

                    summaryDescTextAndroidDatabindingObservableObservableField = modelSummary;
                    summaryDescTextAndroidDatabindingObservableObservableField.set(summaryDescTextJavaLangString);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 work field, 0x2 summary, 0x4 summary limit, 0x8 model, 0x10 click
     * handler and 0x20 full rebind. The constructor's invalidateAll replaces the -1 start value
     * with 0x20. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public ActivityEditWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected from the root; index 7 is the title view, which is handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityEditWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by index in updateRegistration: the work field,
        // the summary and the summary limit.
        super(bindingComponent, root, 3
            , (TextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from bindings.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.descEdit = (EditText) bindings[2];
        this.descEdit.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[4];
        this.clickableLayout.setTag(null);
        this.coverCard = (CardView) bindings[5];
        this.coverCard.setTag(null);
        this.coverImage = (ImageView) bindings[6];
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled and the text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every mask tested in executeBindings
                // includes it, so one pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the work field, 1 the summary
        // and 2 the summary limit. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkItemField((ObservableField<Work>) object, fieldId);
            case 1 :
                return onChangeModelSummary((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSummaryLimit((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkItemField(ObservableField<Work> ObservableField, int fieldId) {
        // Only a whole-object change (BR._all, the id that ObservableField.set sends) marks the
        // bit. Other property ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSummary(ObservableField<String> ObservableField, int fieldId) {
        // 0x2 is picked up by masks 0x2a and 0x2e, which refresh descEdit's text and the counter.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSummaryLimit(ObservableInt ObservableInt, int fieldId) {
        // 0x4 is picked up by masks 0x2c and 0x2e, so the length filter and the counter are
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable EditWorkModel Model) {
        // The 0x8 bit is part of every model-driven mask, so the next pass rereads summary,
        // maxLength and workData and re-registers their observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // This schedules executeBindings instead of running it here.
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable EditWorkActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Only the click-listener step (mask 0x30) depends on 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than model or clickHandler returns false and leaves both fields untouched.
        if (BR.model == variableId) {
            setModel((EditWorkModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((EditWorkActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditWorkModel model = mModel;
        EditWorkActivity.ClickHandler clickHandler = mClickHandler;
        int modelSummaryLimitGet = 0;
        String modelSummary;
        String countTextResourcesGetString;
        String workDataWorkName;
        String workDataWorkCover;
        boolean workDataWorkCoverIsEmpty;

        // 0x2f groups every model-driven bit. When none of them is set, the locals get placeholder
        // values and the guarded view updates below are skipped.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2e covers the summary, the limit, the model or a full rebind.
            if ((dirtyFlags & 0x2eL) != 0) {
                ObservableField<String> modelSummaryAndroidDatabindingObservableObservableField;
                ObservableInt modelSummaryLimit;
                if (model != null) {
                    // read model.summary
                    modelSummaryAndroidDatabindingObservableObservableField = model.getSummary();
                    // read model.maxLength
                    modelSummaryLimit = model.getMaxLength();
                } else {
                    modelSummaryAndroidDatabindingObservableObservableField = null;
                    modelSummaryLimit = null;
                }
                // Registering slots 1 and 2 replaces whatever observable held each slot before.
                // After a model swap or a null model, the old fields no longer trigger rebinds.
                updateRegistration(1, modelSummaryAndroidDatabindingObservableObservableField);
                updateRegistration(2, modelSummaryLimit);

                if (modelSummaryAndroidDatabindingObservableObservableField != null) {
                    // read model.summary.get()
                    modelSummary = modelSummaryAndroidDatabindingObservableObservableField.get();
                } else {
                    modelSummary = null;
                }
                if (modelSummaryLimit != null) {
                    // read model.summaryLimit.get()
                    modelSummaryLimitGet = modelSummaryLimit.get();
                } else {
                    modelSummaryLimitGet = 0;
                }
                // A null summary counts as length 0. For example, summary "hello" with maxLength
                // 50 passes 5 and 50 as the two format arguments.
                int modelSummaryLength = modelSummary != null ? modelSummary.length() : 0;
                // read (R.string.numberTexy) with the summary length and its limit
                countTextResourcesGetString = countText.getResources().getString(R.string.numberTexy, modelSummaryLength, modelSummaryLimitGet);
            } else {
                countTextResourcesGetString = null;
                modelSummary = null;
                modelSummaryLimitGet = 0;
            }
            // 0x29 covers the work field, the model or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                EditWorkModel.Data workData;
                if (model != null) {
                    // read model.workData
                    workData = model.getWorkData();
                } else {
                    workData = null;
                }
                ObservableField<Work> workDataWorkAndroidDatabindingObservableObservableField;
                if (workData != null) {
                    // read workData.work
                    workDataWorkAndroidDatabindingObservableObservableField = workData.work;
                } else {
                    workDataWorkAndroidDatabindingObservableObservableField = null;
                }
                // Slot 0 watches the work ObservableField itself, so replacing the Work through
                // set refreshes the name and the cover.
                updateRegistration(0, workDataWorkAndroidDatabindingObservableObservableField);
                Work workDataWork;
                if (workDataWorkAndroidDatabindingObservableObservableField != null) {
                    // read workData.work.get()
                    workDataWork = workDataWorkAndroidDatabindingObservableObservableField.get();
                } else {
                    workDataWork = null;
                }
                if (workDataWork != null) {
                    // read work.name
                    workDataWorkName = workDataWork.name;
                    // read work.cover
                    workDataWorkCover = workDataWork.cover;
                } else {
                    workDataWorkCover = null;
                    workDataWorkName = null;
                }
                // read work.cover.isEmpty()
                workDataWorkCoverIsEmpty = TextUtils.isEmpty(workDataWorkCover);
            } else {
                workDataWorkCoverIsEmpty = false;
                workDataWorkName = null;
                workDataWorkCover = null;
            }
        } else {
            workDataWorkCoverIsEmpty = false;
            countTextResourcesGetString = null;
            workDataWorkName = null;
            modelSummary = null;
            workDataWorkCover = null;
        }
        // 0x30 means the click handler was set or a full rebind is due.
        long clickHandlerDirtyFlags = dirtyFlags & 0x30L;
        OnClickListenerImpl clickHandlerOnSubmitClickAndroidViewViewOnClickListener;
        OnClickListenerImpl1 clickHandlerOnPickImageClickAndroidViewViewOnClickListener;
        // With a null handler both locals stay null, so the views below have their click listeners
        // removed.
        if (clickHandlerDirtyFlags != 0 && clickHandler != null) {
            if (mClickHandlerOnSubmitClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself here, because clickHandler is known to be
            // non-null.
            clickHandlerOnSubmitClickAndroidViewViewOnClickListener = mClickHandlerOnSubmitClickAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnPickImageClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnPickImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnPickImageClickAndroidViewViewOnClickListener = mClickHandlerOnPickImageClickAndroidViewViewOnClickListener.setValue(clickHandler);
        } else {
            clickHandlerOnPickImageClickAndroidViewViewOnClickListener = null;
            clickHandlerOnSubmitClickAndroidViewViewOnClickListener = null;
        }

        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, workDataWorkName);
            ViewAdapterKt.gone(this.coverCard, workDataWorkCoverIsEmpty);
            // The cover string reaches loadImage even when it is empty; the card's visibility
            // comes from the emptiness check above.
            ImageAdapterKt.loadImage(this.coverImage, workDataWorkCover, null, null, null, 0);
        }
        // The watchers are attached only on a full rebind, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descEdit, null, null, null, descEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.descEdit, modelSummary);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null model yields a limit of 0, which is passed on unchanged.
            TextAdapterKt.setLengthFilter(this.descEdit, modelSummaryLimitGet, null);
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextResourcesGetString);
        }
        if (clickHandlerDirtyFlags != 0) {
            // clickableLayout leads to onPickImageClick and titleView leads to onSubmitClick.
            this.clickableLayout.setOnClickListener(clickHandlerOnPickImageClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(clickHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set by setValue before the listener is installed; onClick dereferences it directly.
         */
        public EditWorkActivity.ClickHandler value;
        public OnClickListenerImpl setValue(EditWorkActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onPickImageClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public EditWorkActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(EditWorkActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPickImageClick(arg0); 
        }
    }
}
