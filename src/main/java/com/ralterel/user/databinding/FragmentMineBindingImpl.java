/*
 * Binds the mine screen's layout to a MineModel, an Integer count and a MineFragment.ClickHandler,
 * pushing their values into view text, visibility and click listeners. Setters and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose inputs changed. The model's
 * observable and LiveData fields are registered under indices 0 to 7 during executeBindings, and
 * onFieldChange receives those same indices back. Clicks reach the handler either through seven
 * fixed numbered callbacks routed to onItemClick or through six small listener classes that wrap
 * the current handler.
 */
package com.ralterel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;
import com.ralterel.user.BR;
import com.ralterel.user.R;
import com.ralterel.user.ui.mine.MineFragment;

/**
 * Implementing the numbered-callback Listener lets each mCallback object route its click back to
 * onItemClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.ralterel.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array; they fill slots 25 to 29 of the 30-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 25);
        sViewsWithIds.put(R.id.service, 26);
        sViewsWithIds.put(R.id.grad, 27);
        sViewsWithIds.put(R.id.line, 28);
        sViewsWithIds.put(R.id.icon, 29);
    }
    // cached click handler listeners
    public OnClickListenerImpl mClickHandlerOnClickMessage;
    /**
     * Forwards clicks to onClickPerfect and is attached to fourthMenuTextView.
     */
    public OnClickListenerImpl1 mClickHandlerOnQuestBack;
    /**
     * Forwards clicks to onCompany and is attached to sixthMenuLayout.
     */
    public OnClickListenerImpl2 mClickHandlerOnCompany;
    /**
     * Forwards clicks to onClickSetting and is attached to fifthMenuTextView.
     */
    public OnClickListenerImpl3 mClickHandlerOnWantUse;
    /**
     * Forwards clicks to onClickPerfectInfo and is attached to thirdMenuTextView.
     */
    public OnClickListenerImpl4 mClickHandlerOnClickPerfectInfo;
    /**
     * Forwards clicks to onClickIntegral and is attached to seventhMenuLayout; the remaining
     * cached listener, for onClickMessage, goes on actionIcon.
     */
    public OnClickListenerImpl5 mClickHandlerOnClickIntegral;
    // bits 0-7: observed model fields, 8: model, 9: count, 10: clickHandler, 11: all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Text switches between the managerWallet and managerBill strings depending on whether
     * employeeType is 2.
     */
    @NonNull
    public final android.widget.TextView managerTextView;
    /**
     * A click here reports onClickWallet with type 1 through callback 2.
     */
    @NonNull
    public final android.widget.RelativeLayout firstActionLayout;
    /**
     * Shows the model's stringLive value, while liveTextView shows the balance value.
     */
    @NonNull
    public final android.widget.TextView balanceTextView;
    @NonNull
    public final android.widget.RelativeLayout secondActionLayout;
    @NonNull
    public final android.widget.TextView liveTextView;
    /**
     * Its text depends on count, its visibility on targetType, and a click sends the text1 string
     * to onClickInvitation.
     */
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView secondTitleTextView;
    @NonNull
    public final android.widget.TextView firstMenuTextView;
    @NonNull
    public final android.widget.TextView secondMenuTextView;
    @NonNull
    public final android.widget.TextView thirdMenuTextView;
    @NonNull
    public final android.widget.TextView fourthMenuTextView;
    @NonNull
    public final android.widget.TextView fifthMenuTextView;
    @NonNull
    public final android.widget.RelativeLayout sixthMenuLayout;
    @NonNull
    public final android.widget.RelativeLayout seventhMenuLayout;
    /**
     * Receives employeeType == 2 through the visible adapter, and a click passes the current
     * employeeType to onClickWallet.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eighthMenuLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Callback ids map to views as 1 eighthMenuLayout, 2 firstActionLayout, 3 secondActionLayout,
     * 4 titleTextView, 5 secondTitleTextView, 6 firstMenuTextView, 7 secondMenuTextView.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated hierarchy into a 30-slot array, using sViewsWithIds to place
     * the id-only views at 25 to 29.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields and matches indices 0 to 7 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.dorriza.base.ui.components.OpenGridView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The layout tags were only needed to locate these views in mapBindings, so each is
        // cleared; the root is tagged separately by setRootTag.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.managerTextView = (android.widget.TextView) bindings[12];
        this.managerTextView.setTag(null);
        this.firstActionLayout = (android.widget.RelativeLayout) bindings[14];
        this.firstActionLayout.setTag(null);
        this.balanceTextView = (android.widget.TextView) bindings[15];
        this.balanceTextView.setTag(null);
        this.secondActionLayout = (android.widget.RelativeLayout) bindings[16];
        this.secondActionLayout.setTag(null);
        this.liveTextView = (android.widget.TextView) bindings[17];
        this.liveTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[18];
        this.titleTextView.setTag(null);
        this.secondTitleTextView = (android.widget.TextView) bindings[19];
        this.secondTitleTextView.setTag(null);
        this.firstMenuTextView = (android.widget.TextView) bindings[20];
        this.firstMenuTextView.setTag(null);
        this.secondMenuTextView = (android.widget.TextView) bindings[21];
        this.secondMenuTextView.setTag(null);
        this.thirdMenuTextView = (android.widget.TextView) bindings[22];
        this.thirdMenuTextView.setTag(null);
        this.fourthMenuTextView = (android.widget.TextView) bindings[23];
        this.fourthMenuTextView.setTag(null);
        this.fifthMenuTextView = (android.widget.TextView) bindings[24];
        this.fifthMenuTextView.setTag(null);
        this.sixthMenuLayout = (android.widget.RelativeLayout) bindings[7];
        this.sixthMenuLayout.setTag(null);
        this.seventhMenuLayout = (android.widget.RelativeLayout) bindings[8];
        this.seventhMenuLayout.setTag(null);
        this.eighthMenuLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.eighthMenuLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.nameText.setTag(null);
        this.infoLayout.setTag(null);
        this.pointsText.setTag(null);
        this.balanceText.setTag(null);
        this.levelText.setTag(null);
        this.couponText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralterel.user.generated.callback.OnClickListener(this, 6);
        // Built once; they read mClickHandler only at click time, so they never need rebuilding
        // when the handler changes.
        mCallback2 = new com.ralterel.user.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ralterel.user.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.ralterel.user.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ralterel.user.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.ralterel.user.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.ralterel.user.generated.callback.OnClickListener(this, 3);
        // The first pass starts with only the all bit set, which fills every view and attaches the
        // fixed callbacks.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x800 is part of every mask
                // executeBindings tests, so any narrower pending bits are covered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees bits set by setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare; a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ralterel.user.ui.mine.MineModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ralterel.user.ui.mine.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralterel.user.ui.mine.MineModel Model) {
        // The field is stored before the bit is set so the pass started by requestRebind reads the
        // new model; 0x100 is in every model-field mask, so all model-derived views refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // 0x200 enters only the 0xa00 mask, so only titleTextView's text is recomputed.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ralterel.user.ui.mine.MineFragment.ClickHandler ClickHandler) {
        // 0x400 enters only the 0xc00 mask, which rebinds the six cached listener objects; the
        // numbered callbacks already read mClickHandler when clicked.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration, e.g. a change on employeeType arrives
        // as 5 and sets 0x20; an unknown index returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTargetStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTargetType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEmployeeType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelStringLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTargetStr(androidx.databinding.ObservableField<java.lang.String> ModelTargetStr, int fieldId) {
        // Only the whole-object notification BR._all marks the field dirty; any other field id
        // returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTargetType(androidx.databinding.ObservableInt ModelTargetType, int fieldId) {
        // Bit 0x2 feeds the 0x902 mask, which redoes the targetType visibility of four text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(androidx.databinding.ObservableField<java.lang.String> ModelAvatar, int fieldId) {
        // Bit 0x4 feeds the 0x904 mask, which reloads the avatar image.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Bit 0x8 feeds the 0x908 mask, which rewrites pointsText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickname(androidx.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
        // Bit 0x10 feeds the 0x910 mask, which rewrites levelText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmployeeType(androidx.databinding.ObservableInt ModelEmployeeType, int fieldId) {
        // Bit 0x20 feeds both the 0x920 mask for labels and visibility and the 0x9e0 mask for
        // nameText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.lifecycle.LiveData<java.lang.String> ModelBalance, int fieldId) {
        // Bit 0x40 refreshes liveTextView and, through 0x9e0, nameText when employeeType is 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStringLive(androidx.lifecycle.LiveData<java.lang.String> ModelStringLive, int fieldId) {
        // Bit 0x80 refreshes balanceTextView and, through 0x9e0, nameText when employeeType is not
        // 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change landing during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once keeps a setter running mid-pass from mixing old and
        // new values within this pass.
        com.ralterel.user.ui.mine.MineModel model = mModel;
        java.lang.Integer count = mCount;
        com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.String modelTargetStrGet = null;
        boolean modelTargetTypeEq5 = false;
        java.lang.String modelAvatarGet = null;
        java.lang.String modelNameGet = null;
        java.lang.String modelNicknameGet = null;
        boolean modelEmployeeTypeEq1 = false;
        boolean modelEmployeeTypeEq2 = false;
        java.lang.String balanceTextString = null;
        java.lang.String managerTextViewString = null;
        androidx.lifecycle.LiveData<java.lang.String> modelBalance = null;
        java.lang.String modelBalanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelStringLive = null;
        java.lang.String modelStringLiveGetValue = null;
        java.lang.String titleTextViewString = null;
        java.lang.String nameTextString = null;
        OnClickListenerImpl clickHandlerOnClickMessage = null;
        OnClickListenerImpl1 clickHandlerOnQuestBack = null;
        OnClickListenerImpl2 clickHandlerOnCompany = null;
        OnClickListenerImpl3 clickHandlerOnWantUse = null;
        OnClickListenerImpl4 clickHandlerOnClickPerfectInfo = null;
        OnClickListenerImpl5 clickHandlerOnClickIntegral = null;

        // 0x9ff is all, model and the eight field bits; when only count or clickHandler is dirty,
        // the whole model section is skipped.
        if ((dirtyFlags & 0x9ffL) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelTargetStr = null;
                    if (model != null) {
                        // read model.getTargetStr()
                        modelTargetStr = model.getTargetStr();
                    }
                    // Registering even a null field drops the listener held for index 0, so a
                    // replaced or cleared model stops triggering rebinds through it.
                    updateRegistration(0, modelTargetStr);

                    if (modelTargetStr != null) {
                        // read model.targetStr.get()
                        modelTargetStrGet = modelTargetStr.get();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    androidx.databinding.ObservableInt modelTargetType = null;
                    // Stays 0 when the model or field is null, which makes targetType == 5 false.
                    int modelTargetTypeGet = 0;
                    if (model != null) {
                        // read model.getTargetType()
                        modelTargetType = model.getTargetType();
                    }
                    updateRegistration(1, modelTargetType);

                    if (modelTargetType != null) {
                        // read model.targetType.get()
                        modelTargetTypeGet = modelTargetType.get();
                    }

                    // read model.targetType.get() == 5
                    modelTargetTypeEq5 = modelTargetTypeGet == 5;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelAvatar = null;
                    if (model != null) {
                        // read model.getAvatar()
                        modelAvatar = model.getAvatar();
                    }
                    updateRegistration(2, modelAvatar);

                    if (modelAvatar != null) {
                        // read model.avatar.get()
                        modelAvatarGet = modelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelName = null;
                    if (model != null) {
                        // read model.getName()
                        modelName = model.getName();
                    }
                    updateRegistration(3, modelName);

                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelNickname = null;
                    if (model != null) {
                        // read model.getNickname()
                        modelNickname = model.getNickname();
                    }
                    updateRegistration(4, modelNickname);

                    if (modelNickname != null) {
                        // read model.nickname.get()
                        modelNicknameGet = modelNickname.get();
                    }
            }
            // 0x9e0 adds the balance and stringLive bits to employeeType because nameText picks
            // between those two values by employeeType, so a change in any of the three must redo
            // the choice.
            if ((dirtyFlags & 0x9e0L) != 0) {
                    androidx.databinding.ObservableInt modelEmployeeType = null;
                    int modelEmployeeTypeGet = 0;
                    if (model != null) {
                        // read model.getEmployeeType()
                        modelEmployeeType = model.getEmployeeType();
                    }
                    updateRegistration(5, modelEmployeeType);

                    if (modelEmployeeType != null) {
                        // read model.employeeType.get()
                        modelEmployeeTypeGet = modelEmployeeType.get();
                    }

                // Eq1 is needed only for footerLayout, which is written under the same 0x920 mask.
                if((dirtyFlags & 0x920L) != 0) {
                    // read model.employeeType.get() == 1
                    modelEmployeeTypeEq1 = modelEmployeeTypeGet == 1;
                }
                    // read model.employeeType.get() == 2
                    modelEmployeeTypeEq2 = modelEmployeeTypeGet == 2;
                // Records the employeeType branch in the local flags, 0x2000 for type 2 and 0x1000
                // otherwise, so the blocks after the count and handler sections read whichever
                // LiveData nameText needs.
                if((dirtyFlags & 0x9e0L) != 0) {
                    if(modelEmployeeTypeEq2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x920L) != 0) {
                    if(modelEmployeeTypeEq2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Type 2 selects walletBalance and managerWallet; any other value, including 0
                // from a null model, selects billBalance and managerBill.
                if((dirtyFlags & 0x920L) != 0) {
                    if(modelEmployeeTypeEq2) {
                            balanceTextString = balanceText.getResources().getString(R.string.walletBalance);
                    }
                    else {
                            balanceTextString = balanceText.getResources().getString(R.string.billBalance);
                    }
                    managerTextViewString = managerTextView.getResources().getString(modelEmployeeTypeEq2 ? R.string.managerWallet : R.string.managerBill);
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (model != null) {
                        // read model.getBalance()
                        modelBalance = model.getBalance();
                    }
                    // Balance is observed under index 6, which is what onFieldChange receives when
                    // it changes.
                    updateLiveDataRegistration(6, modelBalance);

                    if (modelBalance != null) {
                        // read model.balance.getValue()
                        modelBalanceGetValue = modelBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (model != null) {
                        // read model.getStringLive()
                        modelStringLive = model.getStringLive();
                    }
                    updateLiveDataRegistration(7, modelStringLive);

                    if (modelStringLive != null) {
                        // read model.stringLive.getValue()
                        modelStringLiveGetValue = modelStringLive.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                    // read count == 1
                    boolean countEq1 = androidx.databinding.ViewDataBinding.safeUnbox(count) == 1;
                if((dirtyFlags & 0xa00L) != 0) {
                    if(countEq1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    titleTextViewString = titleTextView.getResources().getString(countEq1 ? R.string.text3 : R.string.text1);
        }
        // The cached listener objects are reused across passes and only pointed at the current
        // handler; a null handler leaves these locals null, which clears the listeners further
        // down.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onClickMessage
                    clickHandlerOnClickMessage = (((mClickHandlerOnClickMessage == null) ? (mClickHandlerOnClickMessage = new OnClickListenerImpl()) : mClickHandlerOnClickMessage)).setValue(clickHandler);
                    // read clickHandler::onClickPerfect
                    clickHandlerOnQuestBack = (((mClickHandlerOnQuestBack == null) ? (mClickHandlerOnQuestBack = new OnClickListenerImpl1()) : mClickHandlerOnQuestBack)).setValue(clickHandler);
                    // read clickHandler::onCompany
                    clickHandlerOnCompany = (((mClickHandlerOnCompany == null) ? (mClickHandlerOnCompany = new OnClickListenerImpl2()) : mClickHandlerOnCompany)).setValue(clickHandler);
                    // read clickHandler::onClickSetting
                    clickHandlerOnWantUse = (((mClickHandlerOnWantUse == null) ? (mClickHandlerOnWantUse = new OnClickListenerImpl3()) : mClickHandlerOnWantUse)).setValue(clickHandler);
                    // read clickHandler::onClickPerfectInfo
                    clickHandlerOnClickPerfectInfo = (((mClickHandlerOnClickPerfectInfo == null) ? (mClickHandlerOnClickPerfectInfo = new OnClickListenerImpl4()) : mClickHandlerOnClickPerfectInfo)).setValue(clickHandler);
                    // read clickHandler::onClickIntegral
                    clickHandlerOnClickIntegral = (((mClickHandlerOnClickIntegral == null) ? (mClickHandlerOnClickIntegral = new OnClickListenerImpl5()) : mClickHandlerOnClickIntegral)).setValue(clickHandler);
                }
        }
            // Runs whenever the employeeType branch chose type 2, even if balance is not dirty: if
            // only employeeType changed (0x20), the 0x940 block was skipped, and without this read
            // modelBalanceGetValue would still be null when nameText is set.
            if((dirtyFlags & 0x2000L) != 0) {

                    if (model != null) {
                        // read model.getBalance()
                        modelBalance = model.getBalance();
                    }
                    updateLiveDataRegistration(6, modelBalance);

                    if (modelBalance != null) {
                        // read model.balance.getValue()
                        modelBalanceGetValue = modelBalance.getValue();
                    }
            }
            // The same re-read for any type other than 2, so nameText gets the current stringLive
            // value even when bit 0x80 is clear.
            if((dirtyFlags & 0x1000L) != 0) {

                    if (model != null) {
                        // read model.getStringLive()
                        modelStringLive = model.getStringLive();
                    }
                    updateLiveDataRegistration(7, modelStringLive);

                    if (modelStringLive != null) {
                        // read model.stringLive.getValue()
                        modelStringLiveGetValue = modelStringLive.getValue();
                    }
            }
        // Type 2 puts the balance value in nameText, any other type the stringLive value.
        if ((dirtyFlags & 0x9e0L) != 0) {

                if(modelEmployeeTypeEq2) {
                        nameTextString = modelBalanceGetValue;
                }
                else {
                        nameTextString = modelStringLiveGetValue;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x904L) != 0) {
            // The avatar URL goes to bindImageUrl with the other arguments passed as null and 0.
            ImageAdapterKt.bindImageUrl(this.avatar, modelAvatarGet, null, null, null, 0);
        }
        // Everything here depends only on employeeType: == 2 goes to visible for the third and
        // fourth menu text and eighthMenuLayout and to gone for infoLayout, while == 1 drives
        // footerLayout.
        if ((dirtyFlags & 0x920L) != 0) {
            TextViewBindingAdapter.setText(this.managerTextView, managerTextViewString);
            ViewAdapterKt.visible(this.thirdMenuTextView, modelEmployeeTypeEq2);
            ViewAdapterKt.visible(this.fourthMenuTextView, modelEmployeeTypeEq2);
            ViewAdapterKt.visible(this.eighthMenuLayout, modelEmployeeTypeEq2);
            ViewAdapterKt.gone(this.infoLayout, modelEmployeeTypeEq2);
            TextViewBindingAdapter.setText(this.balanceText, balanceTextString);
            ViewAdapterKt.visible(this.footerLayout, modelEmployeeTypeEq1);
        }
        // The numbered callbacks are attached only on the all pass because they stay the same for
        // the life of the binding.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstActionLayout.setOnClickListener(mCallback2);
            this.secondActionLayout.setOnClickListener(mCallback3);
            this.titleTextView.setOnClickListener(mCallback4);
            this.secondTitleTextView.setOnClickListener(mCallback5);
            this.firstMenuTextView.setOnClickListener(mCallback6);
            this.secondMenuTextView.setOnClickListener(mCallback7);
            this.eighthMenuLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, modelStringLiveGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            TextViewBindingAdapter.setText(this.liveTextView, modelBalanceGetValue);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // targetType == 5 goes to the visible adapter for titleTextView and secondMenuTextView
            // and to the gone adapter for secondTitleTextView and firstMenuTextView.
            ViewAdapterKt.visible(this.titleTextView, modelTargetTypeEq5);
            ViewAdapterKt.gone(this.secondTitleTextView, modelTargetTypeEq5);
            ViewAdapterKt.gone(this.firstMenuTextView, modelTargetTypeEq5);
            ViewAdapterKt.visible(this.secondMenuTextView, modelTargetTypeEq5);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Text comes from count, set independently of the targetType visibility applied above.
            TextViewBindingAdapter.setText(this.titleTextView, titleTextViewString);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Null locals here, from a null handler, remove these listeners.
            this.thirdMenuTextView.setOnClickListener(clickHandlerOnClickPerfectInfo);
            this.fourthMenuTextView.setOnClickListener(clickHandlerOnQuestBack);
            this.fifthMenuTextView.setOnClickListener(clickHandlerOnWantUse);
            this.sixthMenuLayout.setOnClickListener(clickHandlerOnCompany);
            this.seventhMenuLayout.setOnClickListener(clickHandlerOnClickIntegral);
            this.actionIcon.setOnClickListener(clickHandlerOnClickMessage);
        }
        if ((dirtyFlags & 0x9e0L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextString);
        }
        // The remaining text views show raw model strings: name in pointsText, nickname in
        // levelText and targetStr in couponText.
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, modelNameGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, modelNicknameGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, modelTargetStrGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each mCallback was created with; every case reads mClickHandler at
        // click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralterel.user.ui.mine.MineModel model = mModel;
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;

                // Only callback 1, on eighthMenuLayout, also needs the model: it passes the
                // current employeeType and is skipped if the model or that field is null.
                if (clickHandler != null && model != null) {
                    androidx.databinding.ObservableInt modelEmployeeType = model.getEmployeeType();
                    if (modelEmployeeType != null) {
                        // clickHandler.onClickWallet(callbackArg_0, model.employeeType.get())
                        clickHandler.onClickWallet(callbackArg_0, modelEmployeeType.get());
                    }
                }
                break;
            }
            case 2: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                // firstActionLayout reports wallet type 1, and secondActionLayout in case 3
                // reports type 2.
                if (clickHandler != null) {
                    // clickHandler.onClickWallet(callbackArg_0, 1)
                    clickHandler.onClickWallet(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // clickHandler.onClickWallet(callbackArg_0, 2)
                    clickHandler.onClickWallet(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Passes the text1 string, the same resource titleTextView shows when count is
                    // not 1.
                    clickHandler.onClickInvitation(callbackArg_0, this.titleTextView.getResources().getString(R.string.text1));
                }
                break;
            }
            case 5: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // secondTitleTextView passes the text2 string instead.
                    clickHandler.onClickInvitation(callbackArg_0, this.secondTitleTextView.getResources().getString(R.string.text2));
                }
                break;
            }
            case 6: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                // firstMenuTextView binds with 1, and secondMenuTextView in case 7 binds with 0.
                if (clickHandler != null) {
                    // clickHandler.onClickBind(callbackArg_0, 1)
                    clickHandler.onClickBind(callbackArg_0, 1);
                }
                break;
            }
            case 7: {
                com.ralterel.user.ui.mine.MineFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // clickHandler.onClickBind(callbackArg_0, 0)
                    clickHandler.onClickBind(callbackArg_0, 0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * setValue returns this only for a non-null handler, so the binding attaches this listener
     * only while value is set, which onClick relies on when it calls onClickIntegral.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl5 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickIntegral(view);
        }
    }

    /**
     * Same pattern, forwarding to onClickPerfectInfo.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl4 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickPerfectInfo(view);
        }
    }

    /**
     * Same pattern, forwarding to onClickSetting.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl3 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickSetting(view);
        }
    }

    /**
     * Same pattern, forwarding to onCompany.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl2 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCompany(view);
        }
    }

    /**
     * Same pattern, forwarding to onClickPerfect.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl1 setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickPerfect(view);
        }
    }

    /**
     * Same pattern, forwarding to onClickMessage, and attached to actionIcon.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MineFragment.ClickHandler value;

        public OnClickListenerImpl setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickMessage(view);
        }
    }
}
