/*
 * Implements the reserve-edit binding by tracking which inputs changed in a bit set and pushing
 * only the affected values into the views. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock. It reads model.reserveData's serviceType and dateLabel, the member's avatar, grade name,
 * name and phone, and the click handler, and writes each view group whose mask matches.
 * Registering the two observables feeds their changes back through onFieldChange, and five
 * reusable listener stubs forward clicks to the handler.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ActivityEditReserveBindingImpl extends ActivityEditReserveBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views referenced only by id to slots 12 to 22 of the 23-entry array that
        // mapBindings fills; slots 0 to 11 hold the views this class binds values or listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.projectLine, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.timeLine, 15);
        sViewsWithIds.put(R.id.text2, 16);
        sViewsWithIds.put(R.id.personLine, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.phoneLine, 20);
        sViewsWithIds.put(R.id.text4, 21);
        sViewsWithIds.put(R.id.remark, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // variables
    // bit 0: reserve time, bit 1: reserve date, bit 2: model, bit 3: member, bit 4: click handler, bit 5: all
    public long mDirtyFlags = -1L;
    /**
     * Listener stubs are created lazily in executeBindings and reused on later passes; each stays
     * null until a non-null click handler is first bound.
     */
    public OnClickListenerImpl memberClickListener;
    public OnClickListenerImpl1 projectClickListener;
    public OnClickListenerImpl2 chooseItemClickListener;
    public OnClickListenerImpl3 timeClickListener;
    public OnClickListenerImpl4 submitClickListener;

    /**
     * mapBindings walks the root into a 23-slot array, using sViewsWithIds for the views found by
     * id; the other constructor then casts each slot.
     */
    public ActivityEditReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides which view becomes which field, so the argument list must stay
     * aligned with the array; for example, slot 4 is the avatar and slot 1 is view4.
     */
    public ActivityEditReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields. Slot 0 watches reserveData.serviceType and slot 1
        // watches reserveData.dateLabel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view; from here on the
        // binding holds direct references.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.chooseItemText.setTag(null);
        this.projectText.setTag(null);
        this.timeText.setTag(null);
        this.nameView.setTag(null);
        this.timeLayout.setTag(null);
        this.personText.setTag(null);
        this.view4.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Starts with a full pass. invalidateAll replaces the initial -1 with bit 5 alone, and
        // every mask in executeBindings (0x27, 0x25, 0x26, 0x28, 0x30) includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending partial bits; bit 5 already
                // selects every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass bit, counts as pending until executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 was registered with an
        // ObservableInt and slot 1 with an ObservableField<String>, so each cast matches what was
        // registered.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeModelTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFieldChangeModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeModelTime(androidx.databinding.ObservableInt ModelTime, int fieldId) {
        // Only a whole-object change (BR._all) marks serviceType dirty; any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeModelDate(androidx.databinding.ObservableField<java.lang.String> ModelDate, int fieldId) {
        // Same rule for dateLabel: only BR._all sets bit 1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its BR id to the typed setter. An unknown id changes nothing and
        // returns false; a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.organization.ui.reserve.EditReserveModel) variable);
        }
        else if (BR.member == variableId) {
            setMember((cn.gallevio.lsk.organization.model.Member) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.organization.ui.reserve.EditReserveModel Model) {
        // Bit 2 re-runs the model groups, which reread serviceType and dateLabel.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable cn.gallevio.lsk.organization.model.Member Member) {
        // Bit 3 re-runs only the member group: avatar, grade name, phone and name.
        mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler ClickHandler) {
        // Bit 4 re-runs only the listener group; if the handler is null, the next pass clears all
        // six click listeners.
        mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and resetting the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateGet = null;
        boolean modelTimeIsOne = false;
        cn.gallevio.lsk.organization.ui.reserve.EditReserveModel model = mModel;
        java.lang.String memberAvatar = null;
        java.lang.String memberGradeName = null;
        java.lang.String memberName = null;
        cn.gallevio.lsk.organization.model.Member member = mMember;
        java.lang.String memberPhone = null;
        cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnMemberClick = null;
        OnClickListenerImpl1 clickHandlerOnServiceProjectClick = null;
        OnClickListenerImpl2 clickHandlerOnChooseItemClick = null;
        OnClickListenerImpl3 clickHandlerOnTimeClick = null;
        OnClickListenerImpl4 clickHandlerOnSubmitClick = null;

        // 0x27 covers serviceType, dateLabel, model or a full pass. reserveData is read once and
        // shared by the two sub-blocks below.
        if ((dirtyFlags & 0x27L) != 0) {
                cn.gallevio.lsk.organization.ui.reserve.EditReserveModel.ReserveData modelData = null;
                if (model != null) {
                    // read model.reserveData
                    modelData = model.getReserveData();
                }
                // For example, after setModel the flags are 0x4. Since 0x4 & 0x25 is nonzero,
                // serviceType is reread and registered again.
                if ((dirtyFlags & 0x25L) != 0) {
                    androidx.databinding.ObservableInt modelTime = null;
                    if (modelData != null) {
                        // read model.reserveData.serviceType
                        modelTime = modelData.serviceType;
                    }
                    // Moves slot 0's observer onto the current ObservableInt, or drops it when
                    // that is null, so later changes reach onFieldChange.
                    updateRegistration(0, modelTime);

                    // read (model.reserveData.serviceType.get()) == (1)
                    modelTimeIsOne = (modelTime != null ? modelTime.get() : 0) == 1;
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelDate = null;
                    if (modelData != null) {
                        // read model.reserveData.dateLabel
                        modelDate = modelData.getDateLabel();
                    }
                    // Slot 1 follows the current dateLabel. If there is none, modelDateGet stays
                    // null and timeText is cleared on this pass.
                    updateRegistration(1, modelDate);

                    if (modelDate != null) {
                        // read model.reserveData.dateLabel.get()
                        modelDateGet = modelDate.get();
                    }
                }
        }
        // 0x28 covers the member or a full pass. A null member leaves all four strings null, so
        // the texts are cleared and the avatar adapter gets a null URL.
        if ((dirtyFlags & 0x28L) != 0) {



                if (member != null) {
                    // read mMember.avatar
                    memberAvatar = member.avatar;
                    // read mMember.gradeName
                    memberGradeName = member.gradeName;
                    // read mMember.name
                    memberName = member.name;
                    // read mMember.phone
                    memberPhone = member.phone;
                }
        }
        if ((dirtyFlags & 0x30L) != 0 && clickHandler != null) {
                // the listener stubs are created once and then pointed at the current handler
                if (memberClickListener == null) {
                    memberClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null handler, so the same object is
                // reused and only its target changes.
                clickHandlerOnMemberClick = memberClickListener.setValue(clickHandler);
                if (projectClickListener == null) {
                    projectClickListener = new OnClickListenerImpl1();
                }
                clickHandlerOnServiceProjectClick = projectClickListener.setValue(clickHandler);
                if (chooseItemClickListener == null) {
                    chooseItemClickListener = new OnClickListenerImpl2();
                }
                clickHandlerOnChooseItemClick = chooseItemClickListener.setValue(clickHandler);
                if (timeClickListener == null) {
                    timeClickListener = new OnClickListenerImpl3();
                }
                clickHandlerOnTimeClick = timeClickListener.setValue(clickHandler);
                if (submitClickListener == null) {
                    submitClickListener = new OnClickListenerImpl4();
                }
                clickHandlerOnSubmitClick = submitClickListener.setValue(clickHandler);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // The avatar adapter also gets the ic_default_head drawable, resolved from the avatar
            // view's context.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatarImage, memberAvatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_head), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setOnClickListener(clickHandlerOnSubmitClick);
            this.chooseItemText.setOnClickListener(clickHandlerOnChooseItemClick);
            this.projectText.setOnClickListener(clickHandlerOnServiceProjectClick);
            this.timeText.setOnClickListener(clickHandlerOnTimeClick);
            // Both timeLayout and personText call onMemberClick, so tapping either one reaches the
            // same handler method.
            this.timeLayout.setOnClickListener(clickHandlerOnMemberClick);
            this.personText.setOnClickListener(clickHandlerOnMemberClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // 0x26 covers dateLabel, model or a full pass; a serviceType change alone leaves
            // timeText untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelDateGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // view4 follows whether reserveData.serviceType equals 1, and only changes on
            // serviceType, model or full passes.
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.view4, modelTimeIsOne);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the last setValue stored; onClick calls it directly.
         */
        public cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to timeLayout and personText only after setValue was given a non-null
            // handler.
            this.value.onMemberClick(arg0); 
        }
    }
    /**
     * Forwards to onServiceProjectClick and is attached to projectText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServiceProjectClick(arg0); 
        }
    }
    /**
     * Forwards to onChooseItemClick and is attached to chooseItemText.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseItemClick(arg0); 
        }
    }
    /**
     * Forwards to onTimeClick and is attached to timeText.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeClick(arg0); 
        }
    }
    /**
     * Forwards to onSubmitClick and is attached to mboundView11.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(cn.gallevio.lsk.organization.ui.reserve.EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
}
