/*
 * Concrete binding for fragment_member_info. It turns a MemberDetailModel and a ClickHandler into
 * text and click listeners on the layout's views. The setters and the LiveData callback only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then reads the flags once and uses
 * two masks to decide which groups of views to refresh. The member data comes from a LiveData
 * registered as local field 0, so a change in its value also feeds back through onFieldChange into
 * the same flag word. Three reusable listener stubs forward clicks to the ClickHandler.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class FragmentMemberInfoBindingImpl extends FragmentMemberInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions appear here, at slots 11 and 12. Slots 1
        // to 10 are the views that carry expressions.
        sViewsWithIds.put(R.id.scrollable, 11);
        sViewsWithIds.put(R.id.fl_label, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Clicks on this view go to onLabelClick.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Clicks on this view go to onPhoneClick.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Clicks on this view go to onEditClick.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows the birthday after DateUtil.getTime formats it.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl editClickListener;
    /**
     * Listener stubs are created once, on the first pass with a non-null handler, and reused by
     * later passes; they start null.
     */
    public OnClickListenerImpl1 labelClickListener;
    public OnClickListenerImpl2 phoneClickListener;

    public FragmentMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries: root slot 0, expression views 1 to 10, and the two id-mapped
        // views at 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the member LiveData. flowLayout comes from slot 12
        // and scrollView from slot 11, the slots given in the id map.
        super(bindingComponent, root, 1
            , (cn.gallevio.lsk.organization.widget.FlowLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag on a view once this binding has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks 0xb and 0xc used by executeBindings, so this
                // single bit refreshes every text and every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or data change until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false only for ids other than BR.memberDetail and BR.clickHandler.
        if (BR.memberDetail == variableId) {
            setMemberDetail((cn.gallevio.lsk.organization.ui.member.MemberDetailModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc. A new handler therefore re-attaches listeners
            // without re-reading member data: 0x4 & 0xb is 0.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding first, then schedules the rebind.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setMemberDetail(@Nullable cn.gallevio.lsk.organization.ui.member.MemberDetailModel MemberDetail) {
        this.mMemberDetail = MemberDetail;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb, so a new detail model re-reads the LiveData and
            // resets all texts but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other id is
                // tracked.
                return onChangeData((androidx.lifecycle.MutableLiveData<cn.gallevio.lsk.organization.model.Member>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<cn.gallevio.lsk.organization.model.Member> Data, int fieldId) {
        switch (fieldId) {
            // Any change reported with BR._all marks the data bit 0x1. Returning true tells
            // ViewDataBinding that a rebind is needed.
            case BR._all :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMemberDetailDataRemark = null;
        java.util.Date mMemberDetailDataBirthday = null;
        cn.gallevio.lsk.organization.model.Member mMemberDetailDataGetValue = null;
        // The two fields are read once into locals, so a single pass uses one handler and one
        // detail model throughout.
        cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler mClickHandler = this.mClickHandler;
        cn.gallevio.lsk.organization.ui.member.MemberDetailModel mMemberDetail = this.mMemberDetail;
        java.lang.String mMemberDetailDataStoreName = null;
        java.lang.String mMemberDetailDataPhone = null;
        java.lang.String mMemberDetailDataWechat = null;
        OnClickListenerImpl2 mClickHandlerOnPhoneClickAndroidViewViewAndroidViewOnClickListener = null;
        java.lang.String mMemberDetailDataAddress = null;
        OnClickListenerImpl1 mClickHandlerOnLabelClickAndroidViewViewAndroidViewOnClickListener = null;
        java.lang.String birthdayToStringMemberDetailDataBirthday = null;
        OnClickListenerImpl mClickHandlerOnEditClickAndroidViewViewAndroidViewOnClickListener = null;
        androidx.lifecycle.LiveData<cn.gallevio.lsk.organization.model.Member> mMemberDetailData = null;
        java.lang.String mMemberDetailDataSourceName = null;

        // Mask 0xb is 0x1, 0x2 and 0x8 together: the LiveData's value changed, memberDetail was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {


            if (mMemberDetail != null) {
                // read memberDetail.member
                mMemberDetailData = mMemberDetail.getMember();
            }
            // Runs even when memberDetail is null, so field 0 then gets null and the LiveData
            // observed for slot 0 tracks the current model.
            updateLiveDataRegistration(0, mMemberDetailData);


            // Until the LiveData holds a value, every member-derived text stays null.
            if (mMemberDetailData != null) {
                // read memberDetail.data.getValue()
                mMemberDetailDataGetValue = mMemberDetailData.getValue();
            }


            // When the Member is null, birthday stays null and is still passed to
            // DateUtil.getTime.
            if (mMemberDetailDataGetValue != null) {
                // read memberDetail.data.getValue().remark
                mMemberDetailDataRemark = mMemberDetailDataGetValue.remark;
                // read memberDetail.data.getValue().phone
                mMemberDetailDataPhone = mMemberDetailDataGetValue.phone;
                // read memberDetail.data.getValue().storeName
                mMemberDetailDataStoreName = mMemberDetailDataGetValue.storeName;
                // read memberDetail.data.getValue().sourceName
                mMemberDetailDataSourceName = mMemberDetailDataGetValue.getSourceName();
                // read memberDetail.data.getValue().birthday
                mMemberDetailDataBirthday = mMemberDetailDataGetValue.birthday;
                // read memberDetail.data.getValue().wechat
                mMemberDetailDataWechat = mMemberDetailDataGetValue.wechat;
                // read memberDetail.data.getValue().address
                mMemberDetailDataAddress = mMemberDetailDataGetValue.address;
            }


            // read DateUtil.getTime(memberDetail.data.getValue().birthday)
            birthdayToStringMemberDetailDataBirthday = com.dorriza.base.utils.DateUtil.getTime(mMemberDetailDataBirthday);
        }
        // Mask 0xc is 0x4 and 0x8 together: the handler was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null handler the three listener locals stay null, and the views below get
            // null listeners.
            if (mClickHandler != null) {
                // read clickHandler::onEditClick
                mClickHandlerOnEditClickAndroidViewViewAndroidViewOnClickListener = (((editClickListener == null) ? (editClickListener = new OnClickListenerImpl()) : editClickListener).setValue(mClickHandler));
                // read clickHandler::onLabelClick
                mClickHandlerOnLabelClickAndroidViewViewAndroidViewOnClickListener = (((labelClickListener == null) ? (labelClickListener = new OnClickListenerImpl1()) : labelClickListener).setValue(mClickHandler));
                // read clickHandler::onPhoneClick
                mClickHandlerOnPhoneClickAndroidViewViewAndroidViewOnClickListener = (((phoneClickListener == null) ? (phoneClickListener = new OnClickListenerImpl2()) : phoneClickListener).setValue(mClickHandler));
            }
        }
        // Uses the same mask as the step above, so listeners are only touched in passes that
        // recomputed them.
        if ((dirtyFlags & 0xcL) != 0) {

            // The label view gets the label listener, the last text view (slot 10) gets the phone
            // listener, and slot 2 gets the edit listener.
            this.mboundView1.setOnClickListener(mClickHandlerOnLabelClickAndroidViewViewAndroidViewOnClickListener);
            this.mboundView10.setOnClickListener(mClickHandlerOnPhoneClickAndroidViewViewAndroidViewOnClickListener);
            this.mboundView2.setOnClickListener(mClickHandlerOnEditClickAndroidViewViewAndroidViewOnClickListener);
        }
        // Texts for slots 3 to 9 are written only when mask 0xb matched. Otherwise the locals are
        // still null and writing them would blank the views.
        if ((dirtyFlags & 0xbL) != 0) {

            // Slot 3 receives the formatted birthday rather than the raw Date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, birthdayToStringMemberDetailDataBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMemberDetailDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMemberDetailDataWechat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMemberDetailDataSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMemberDetailDataStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mMemberDetailDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mMemberDetailDataRemark);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks. It is replaced on every pass whose handler is
         * non-null.
         */
        public cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means setOnClickListener receives null and the
            // view is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A stub is only attached when setValue returned it, which happens only when value was
            // non-null.
            this.value.onEditClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onLabelClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLabelClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to onPhoneClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(cn.gallevio.lsk.organization.ui.member.MemberInfoFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberDetail.data
        flag 1 (0x2L): memberDetail
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
