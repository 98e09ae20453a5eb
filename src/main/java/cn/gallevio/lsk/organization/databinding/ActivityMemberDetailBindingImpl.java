/*
 * Fills the member detail screen from a MemberDetailModel and routes its clicks to a
 * MemberDetailActivity.ClickHandler. The constructor maps the 27 view slots, creates four tab
 * listeners and marks everything dirty. setModel, setClickHandler and changes in the observed
 * pageIndex and member LiveData each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the model, re-registers
 * the two LiveData observers and writes only the views whose inputs changed. Tab clicks come back
 * through onItemClick with a source id, while the edit icon uses a reusable OnClickListenerImpl
 * that wraps the handler.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

/**
 * Implements the callback listener interface so that each tab listener can report its source id
 * back to onItemClick.
 */
public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding implements cn.gallevio.lsk.organization.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These views are found by resource id rather than by binding tag and go into slots 20 to
        // 26 of the bindings array, which the constructor casts to the matching field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.fl_top, 21);
        sViewsWithIds.put(R.id.fl_info, 22);
        sViewsWithIds.put(R.id.avatar, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.fl_status_bar, 25);
        sViewsWithIds.put(R.id.fl_back, 26);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivIndicator1;
    @NonNull
    public final android.widget.RelativeLayout rlTab1;
    @NonNull
    public final android.widget.ImageView ivIndicator2;
    @NonNull
    public final android.widget.RelativeLayout rlTab2;
    @NonNull
    public final android.widget.ImageView ivIndicator3;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvAdviser;
    @NonNull
    public final android.widget.RelativeLayout rlTab3;
    @NonNull
    public final android.widget.ImageView ivIndicator4;
    @NonNull
    public final android.widget.RelativeLayout rlTab4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tabListener1;
    /**
     * Each tabListener field is named one below its source id: tabListener0 reports id 1,
     * tabListener1 id 2, tabListener2 id 3 and tabListener3 id 4.
     */
    @Nullable
    public final android.view.View.OnClickListener tabListener2;
    @Nullable
    public final android.view.View.OnClickListener tabListener3;
    @Nullable
    public final android.view.View.OnClickListener tabListener0;
    /**
     * Created on the first bind that has a non-null click handler and reused afterwards, with its
     * target swapped by setValue.
     */
    public OnClickListenerImpl clickListener;
    // runtime fields
    public long mDirtyFlags = -1L;

    public ActivityMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's hierarchy into a 27-element array with indices 0 to 26, using
        // sViewsWithIds for the views located by id; the other constructor then reads fixed
        // indices from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for model.pageIndex and slot 1 for
        // model.member, matching onFieldChange and the two updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[24]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so each captured view has its
        // tag cleared.
        this.flRoot.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivIndicator1 = (android.widget.ImageView) bindings[10];
        this.ivIndicator1.setTag(null);
        this.rlTab1 = (android.widget.RelativeLayout) bindings[12];
        this.rlTab1.setTag(null);
        this.ivIndicator2 = (android.widget.ImageView) bindings[13];
        this.ivIndicator2.setTag(null);
        this.rlTab2 = (android.widget.RelativeLayout) bindings[15];
        this.rlTab2.setTag(null);
        this.ivIndicator3 = (android.widget.ImageView) bindings[16];
        this.ivIndicator3.setTag(null);
        this.tvTitleName = (android.widget.TextView) bindings[18];
        this.tvTitleName.setTag(null);
        this.ivEdit = (android.widget.ImageView) bindings[19];
        this.ivEdit.setTag(null);
        this.tvGrade = (android.widget.TextView) bindings[4];
        this.tvGrade.setTag(null);
        this.tvAdviser = (android.widget.TextView) bindings[5];
        this.tvAdviser.setTag(null);
        this.rlTab3 = (android.widget.RelativeLayout) bindings[6];
        this.rlTab3.setTag(null);
        this.ivIndicator4 = (android.widget.ImageView) bindings[7];
        this.ivIndicator4.setTag(null);
        this.rlTab4 = (android.widget.RelativeLayout) bindings[9];
        this.rlTab4.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvTab4.setTag(null);
        // Stores this binding on the root view so that a later bind for the same root can find it.
        setRootTag(root);
        // listeners
        this.tabListener1 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 2);
        this.tabListener2 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 3);
        this.tabListener3 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 match the cases in onItemClick, where id n selects tab n - 1.
        this.tabListener0 = new cn.gallevio.lsk.organization.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings writes every view and
        // attaches the tab listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x10 alone passes every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x18 and 0x10), so any earlier bits are
                // already covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.member.MemberDetailModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.organization.ui.member.MemberDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so executeBindings re-reads pageIndex
            // and member from the new model and moves both LiveData observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 only refreshes the edit icon's listener. onItemClick reads mClickHandler at
            // click time, so tab clicks use a new handler even before a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for pageIndex and 1 for
        // member; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelMember((androidx.lifecycle.MutableLiveData<cn.gallevio.lsk.organization.model.Member>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPageIndex, int fieldId) {
        // Only fieldId BR._all counts here. It sets bit 0x1, which the 0x15 mask routes to the tab
        // indicators and fonts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMember(androidx.lifecycle.MutableLiveData<cn.gallevio.lsk.organization.model.Member> ModelMember, int fieldId) {
        // Sets bit 0x2, which only the 0x16 mask tests, so a new member value refreshes the avatar
        // and text views and leaves the tabs untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.gallevio.lsk.organization.ui.member.MemberDetailModel model = mModel;
        cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler clickHandler = mClickHandler;
        // 1 when model.pageIndex equals the tab's index, else 0
        int pageIndexIs0 = 0;
        int pageIndexIs1 = 0;
        int pageIndexIs2 = 0;
        int pageIndexIs3 = 0;
        java.lang.String modelMemberAvatar = null;
        java.lang.String modelMemberName = null;
        java.lang.String modelMemberGradeName = null;
        boolean modelMemberAdviserEmpty = false;
        java.lang.String tvAdviserAndroidTextString = null;
        java.lang.String tvNumberAndroidTextString = null;
        OnClickListenerImpl clickHandlerOnBackClick = null;

        // Bit meanings: 0x1 pageIndex changed, 0x2 member changed, 0x4 model replaced, 0x8 click
        // handler replaced, 0x10 full refresh. 0x17 covers every input that requires reading the
        // model.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> modelPageIndex = null;
                    if (model != null) {
                        // read model.pageIndex
                        modelPageIndex = model.getPageIndex();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model, so
                    // a replaced model no longer delivers the old object's changes here.
                    updateLiveDataRegistration(0, modelPageIndex);

                    // read model.pageIndex.getValue()
                    int pageIndex = ViewDataBinding.safeUnbox(modelPageIndex != null ? modelPageIndex.getValue() : null);
                    // safeUnbox turns a null value into 0, so with no model or no value yet, index
                    // 0 counts as selected. For example, pageIndex 2 gives pageIndexIs2 = 1 and
                    // the other three 0, while a value outside 0 to 3 leaves all four at 0.
                    pageIndexIs1 = pageIndex == 1 ? 1 : 0;
                    pageIndexIs2 = pageIndex == 2 ? 1 : 0;
                    pageIndexIs0 = pageIndex == 0 ? 1 : 0;
                    pageIndexIs3 = pageIndex == 3 ? 1 : 0;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(pageIndexIs1 != 0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(pageIndexIs2 != 0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(pageIndexIs0 != 0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(pageIndexIs3 != 0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    androidx.lifecycle.LiveData<cn.gallevio.lsk.organization.model.Member> modelMember = null;
                    cn.gallevio.lsk.organization.model.Member modelMemberValue = null;
                    java.lang.String modelMemberAdviser = null;
                    java.lang.String modelMemberMemberNumber = null;
                    if (model != null) {
                        // read model.member
                        modelMember = model.getMember();
                    }
                    // Slot 1 is re-registered the same way for member, so later values of that
                    // LiveData arrive through onChangeModelMember.
                    updateLiveDataRegistration(1, modelMember);

                    if (modelMember != null) {
                        // read model.member.getValue()
                        modelMemberValue = modelMember.getValue();
                    }
                    // With no member value every string stays null, and TextUtils.isEmpty then
                    // reports the adviser as empty.
                    if (modelMemberValue != null) {
                        modelMemberAdviser = modelMemberValue.adviser;
                        modelMemberAvatar = modelMemberValue.avatar;
                        modelMemberMemberNumber = modelMemberValue.memberNumber;
                        modelMemberGradeName = modelMemberValue.gradeName;
                        modelMemberName = modelMemberValue.name;
                    }
                    // read TextUtils.isEmpty(model.member.adviser)
                    modelMemberAdviserEmpty = android.text.TextUtils.isEmpty(modelMemberAdviser);
                    // read tvAdviser.getResources().getString(R.string.getAdviser, model.member.adviser)
                    tvAdviserAndroidTextString = tvAdviser.getResources().getString(R.string.getAdviser, modelMemberAdviser);
                    // read tvNumber.getResources().getString(R.string.number, model.member.memberNumber)
                    tvNumberAndroidTextString = tvNumber.getResources().getString(R.string.number, modelMemberMemberNumber);
            }
        }

        // With a null handler the listener stays null, so ivEdit's click listener is cleared
        // below; a non-null handler reuses the single OnClickListenerImpl.
        if(((dirtyFlags & 0x18L) != 0) && ((clickHandler) != (null))) {
            // read clickHandler::onBackClick
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
            }
            clickHandlerOnBackClick = clickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes the avatar URL to the shared image adapter, with ic_default_head for both
            // drawable arguments.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.ivAvatar, modelMemberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_head), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_head), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, modelMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, modelMemberGradeName);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.tvAdviser, modelMemberAdviserEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdviser, tvAdviserAndroidTextString);
            // tvName and tvTitleName both show member.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidTextString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Pairing as written: ivIndicator1 to ivIndicator3 follow indices 1 to 3 and
            // ivIndicator4 follows index 0, while tvTab1 to tvTab4 take their typeface from
            // indices 0 to 3 in order.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.visible(this.ivIndicator1, pageIndexIs1 != 0);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.visible(this.ivIndicator2, pageIndexIs2 != 0);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.visible(this.ivIndicator3, pageIndexIs3 != 0);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.visible(this.ivIndicator4, pageIndexIs0 != 0);
            // toTypeface receives the 1-or-0 flag, not the page index itself.
            this.tvTab1.setTypeface(cn.gallevio.lsk.organization.ui.common.FontBindingAdapter.toTypeface(pageIndexIs0));
            this.tvTab2.setTypeface(cn.gallevio.lsk.organization.ui.common.FontBindingAdapter.toTypeface(pageIndexIs1));
            this.tvTab3.setTypeface(cn.gallevio.lsk.organization.ui.common.FontBindingAdapter.toTypeface(pageIndexIs2));
            this.tvTab4.setTypeface(cn.gallevio.lsk.organization.ui.common.FontBindingAdapter.toTypeface(pageIndexIs3));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These listeners never change, so they are attached only on a full refresh. Through
            // the source ids handled in onItemClick, rlTab1 selects tab 2, rlTab2 tab 3, rlTab3
            // tab 0 and rlTab4 tab 1.
            this.rlTab1.setOnClickListener(tabListener2);
            this.rlTab2.setOnClickListener(tabListener3);
            this.rlTab3.setOnClickListener(tabListener0);
            this.rlTab4.setOnClickListener(tabListener1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // ivEdit's click reaches the handler's onBackClick through OnClickListenerImpl; a null
            // value here removes the listener.
            this.ivEdit.setOnClickListener(clickHandlerOnBackClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler value;
        /**
         * Returning null for a null handler makes the caller install no listener, since onClick
         * calls value without a check.
         */
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        cn.gallevio.lsk.organization.ui.member.MemberDetailActivity.ClickHandler clickHandler = mClickHandler;


        // mClickHandler is read at click time. A null handler makes every case do nothing, and ids
        // outside 1 to 4 fall through with no effect.
        switch(sourceId) {
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onTabSelected(1);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onTabSelected(2);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onTabSelected(0);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onTabSelected(3);
                }
                break;
            }
        }
    }
}
