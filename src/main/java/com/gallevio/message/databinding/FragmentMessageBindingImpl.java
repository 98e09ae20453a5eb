package com.gallevio.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallevio.message.BR;
import com.gallevio.message.R;
import com.gallevio.message.generated.callback.OnClickListener;

/**
 * Each business entry shows model.formatBadge(count) of its key in model.unreadCounts, visible
 * while model.hasUnread(count); a click on an entry calls model.postCount(type) with its type (0
 * order, 1 interaction, 2 profit, 3 announcement). Bits: 0x1 model.unreadCounts, 0x2 model,
 * 0x4 all.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_read_label, 9);
        sViewsWithIds.put(R.id.notify_tips, 10);
        sViewsWithIds.put(R.id.open_notify_text, 11);
        sViewsWithIds.put(R.id.close_icon, 12);
        sViewsWithIds.put(R.id.content, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gallevio.message.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.gallevio.message.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.gallevio.message.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.gallevio.message.generated.callback.OnClickListener(this, 4);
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
        if (BR.model == variableId) {
            setModel((com.gallevio.message.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gallevio.message.MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUnreadCounts((androidx.lifecycle.LiveData<java.util.Map<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUnreadCounts(androidx.lifecycle.LiveData<java.util.Map<java.lang.String,java.lang.Integer>> ModelUnreadCounts, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelUnreadCountsOrderNotify = null;
        java.lang.Integer modelUnreadCountsInteraction = null;
        java.lang.Integer modelUnreadCountsProfitNotify = null;
        java.lang.Integer modelUnreadCountsAnnouncementNotify = null;
        java.lang.String modelFormatBadgeModelUnreadCountsOrderNotify = null;
        java.lang.String modelFormatBadgeModelUnreadCountsInteraction = null;
        java.lang.String modelFormatBadgeModelUnreadCountsProfitNotify = null;
        java.lang.String modelFormatBadgeModelUnreadCountsAnnouncementNotify = null;
        int modelHasUnreadModelUnreadCountsOrderNotifyViewVISIBLEViewGONE = 0;
        int modelHasUnreadModelUnreadCountsInteractionViewVISIBLEViewGONE = 0;
        int modelHasUnreadModelUnreadCountsProfitNotifyViewVISIBLEViewGONE = 0;
        int modelHasUnreadModelUnreadCountsAnnouncementNotifyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String,java.lang.Integer>> modelUnreadCounts = null;
        java.util.Map<java.lang.String,java.lang.Integer> modelUnreadCountsGetValue = null;
        com.gallevio.message.MessageModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.unreadCounts
                    modelUnreadCounts = model.getUnreadCounts();
                }
                updateLiveDataRegistration(0, modelUnreadCounts);


                if (modelUnreadCounts != null) {
                    // read model.unreadCounts.getValue()
                    modelUnreadCountsGetValue = modelUnreadCounts.getValue();
                }


                if (modelUnreadCountsGetValue != null) {
                    // read model.unreadCounts.getValue()["orderNotify"] and the other keys
                    modelUnreadCountsOrderNotify = modelUnreadCountsGetValue.get("orderNotify");
                    modelUnreadCountsInteraction = modelUnreadCountsGetValue.get("interaction");
                    modelUnreadCountsProfitNotify = modelUnreadCountsGetValue.get("profitNotify");
                    modelUnreadCountsAnnouncementNotify = modelUnreadCountsGetValue.get("announcementNotify");
                }
                if (model != null) {
                    // read model.formatBadge(...) and model.hasUnread(...) of each count
                    modelFormatBadgeModelUnreadCountsOrderNotify = model.formatBadge(modelUnreadCountsOrderNotify);
                    modelFormatBadgeModelUnreadCountsInteraction = model.formatBadge(modelUnreadCountsInteraction);
                    modelFormatBadgeModelUnreadCountsProfitNotify = model.formatBadge(modelUnreadCountsProfitNotify);
                    modelFormatBadgeModelUnreadCountsAnnouncementNotify = model.formatBadge(modelUnreadCountsAnnouncementNotify);
                    modelHasUnreadModelUnreadCountsOrderNotifyViewVISIBLEViewGONE = ((model.hasUnread(modelUnreadCountsOrderNotify)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasUnreadModelUnreadCountsInteractionViewVISIBLEViewGONE = ((model.hasUnread(modelUnreadCountsInteraction)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasUnreadModelUnreadCountsProfitNotifyViewVISIBLEViewGONE = ((model.hasUnread(modelUnreadCountsProfitNotify)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelHasUnreadModelUnreadCountsAnnouncementNotifyViewVISIBLEViewGONE = ((model.hasUnread(modelUnreadCountsAnnouncementNotify)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    modelHasUnreadModelUnreadCountsOrderNotifyViewVISIBLEViewGONE = android.view.View.GONE;
                    modelHasUnreadModelUnreadCountsInteractionViewVISIBLEViewGONE = android.view.View.GONE;
                    modelHasUnreadModelUnreadCountsProfitNotifyViewVISIBLEViewGONE = android.view.View.GONE;
                    modelHasUnreadModelUnreadCountsAnnouncementNotifyViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelFormatBadgeModelUnreadCountsOrderNotify);
            this.mboundView5.setVisibility(modelHasUnreadModelUnreadCountsOrderNotifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelFormatBadgeModelUnreadCountsInteraction);
            this.mboundView6.setVisibility(modelHasUnreadModelUnreadCountsInteractionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelFormatBadgeModelUnreadCountsProfitNotify);
            this.mboundView7.setVisibility(modelHasUnreadModelUnreadCountsProfitNotifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelFormatBadgeModelUnreadCountsAnnouncementNotify);
            this.mboundView8.setVisibility(modelHasUnreadModelUnreadCountsAnnouncementNotifyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.gallevio.message.MessageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.postCount(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.gallevio.message.MessageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.postCount(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.gallevio.message.MessageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.postCount(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.gallevio.message.MessageModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.postCount(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.unreadCounts
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
