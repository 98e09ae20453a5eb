/*
 * Binds an edit-member form to a model and a click handler: it copies the fields of the model's
 * current member into text, image, gender and birthday views, and copies typed text back into that
 * member. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reruns only the
 * sections whose masks they hit. Eight InverseBindingListener fields carry text back into the
 * member; they are attached as text watchers only on a full invalidation. Six listener stub
 * classes wrap the handler and forward clicks to it. The model is watched through two local slots:
 * 0 for its member ObservableField and 1 for its pageSize ObservableInt.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

/**
 * mModel, mClickHandler and textView are used here but not declared here, so they come from the
 * ActivityEditMemberBinding supertype that the constructor feeds through super.
 */
public class ActivityEditMemberBindingImpl extends ActivityEditMemberBinding  {

    /**
     * Null means this layout has no included sub-bindings to pass to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by resource id rather than by binding tag during mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 20 are located by tag during mapping, so only fl_bottom needs an id entry.
        sViewsWithIds = new SparseIntArray();
        // Slot 21 must stay in step with the constructor, which casts bindings[21] to a
        // FrameLayout for the supertype.
        sViewsWithIds.put(R.id.fl_bottom, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.widget.EditText remarkEdit;
    @NonNull
    public final android.widget.EditText memberNumberEdit;
    @NonNull
    public final android.widget.TextView gradeHintText;
    @NonNull
    public final android.widget.TextView gradeNameText;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final android.widget.TextView sourceHintText;
    @NonNull
    public final android.widget.TextView sourceNameText;
    @NonNull
    public final android.widget.EditText adviserEdit;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameHintText;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText subNameEdit;
    @NonNull
    public final android.widget.EditText wechatEdit;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView phoneHintText;
    // listeners
    public OnClickListenerImpl mClickListenerBAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mClickListenerGAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mClickListenerFAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mClickListenerCAndroidViewViewOnClickListener;
    public OnClickListenerImpl4 mClickListenerDAndroidViewViewOnClickListener;
    public OnClickListenerImpl5 mClickListenerEAndroidViewViewOnClickListener;
    /**
     * Two-way path for the phone field: reads the EditText's current text and stores it in
     * model.member.get().phone.
     */
    public InverseBindingListener phoneeditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.phone
            //         is model.member.phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.member.get() != null
            boolean modelMemberJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model.member != null
            boolean modelMemberJavaLangObjectNull1 = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // Each link of model, member field and member object is checked in turn; if any is
            // null, the typed text is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The field is read fresh on every keystroke, so text always goes to whichever
                // member the model holds at that moment.
                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull1 = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull1) {


                    // The member can be null even when the ObservableField exists, for example
                    // before the model has filled it.
                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {




                        // This is a plain field write, not ObservableField.set, so it raises no
                        // member-field notification and does not mark dirty bit 0x1 or start a
                        // rebind from inside the typing callback.
                        modelMember.phone = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the phone listener, feeding addressEdit text into member.address.
     */
    public InverseBindingListener addresseditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.address
            //         is model.member.address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // A missing model, member field or member silently drops the address edit.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Writes straight into the member object, so the edited address is visible
                        // to any code holding that same Member instance.
                        modelMember.address = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies remarkEdit text into member.remark using the same three null checks.
     */
    public InverseBindingListener remarkeditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.remark
            //         is model.member.remark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // With no model bound yet, typing into the remark box has no effect on any data.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // No notification is raised, so views bound to remark are not refreshed by
                        // this write.
                        modelMember.remark = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies memberNumberEdit text into member.memberNumber, stored as a String exactly as typed.
     */
    public InverseBindingListener memberNumbereditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.memberNumber
            //         is model.member.memberNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(memberNumberEdit);
            // localize variables for thread safety
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // The chain stops at the first null link; for example, a model whose member field
            // holds null drops the text.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Like the other inverse listeners, this skips the dirty-flag path
                        // completely.
                        modelMember.memberNumber = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies adviserEdit text into member.adviser; that view is also the one that gets the
     * pageSize length filter at 0x16.
     */
    public InverseBindingListener adviseredittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.adviser
            //         is model.member.adviser
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(adviserEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;



            // A null model ends the walk before getMember is called, so no NullPointerException
            // arises here.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Plain assignment; nothing here starts another binding pass.
                        modelMember.adviser = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies nameEdit text into member.name via the same guarded walk.
     */
    public InverseBindingListener nameeditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.name
            //         is model.member.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // The name edit is discarded while any link of the chain is null.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Direct write into the current member's name field.
                        modelMember.name = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies subNameEdit text into member.subName.
     */
    public InverseBindingListener subNameeditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.subName
            //         is model.member.subName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subNameEdit);
            // localize variables for thread safety
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;



            // Same guard order: model, then member field, then member.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Stores the text without notifying observers of the member field.
                        modelMember.subName = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies wechatEdit text into member.wechat; it is the last of the eight watchers attached in
     * the 0x10 section.
     */
    public InverseBindingListener wechateditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.member.wechat
            //         is model.member.wechat
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(wechatEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
            // model.member != null
            boolean modelMemberJavaLangObjectNull = false;
            // model.member
            ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;
            // model.member.get()
            cn.gallevio.lsk.organization.model.Member modelMember = null;



            // All three links must be non-null before the text is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                modelMemberJavaLangObjectNull = (modelMemberAndroidDatabindingObservableObjectNull) != (null);
                if (modelMemberJavaLangObjectNull) {


                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();

                    modelMemberJavaLangObjectNull = (modelMember) != (null);
                    if (modelMemberJavaLangObjectNull) {



                        // Direct field write, the same as in the other seven inverse listeners.
                        modelMember.wechat = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 22-element array, indices 0 to 21, using the
     * tags in the layout and the id table above.
     */
    public ActivityEditMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor so both entry points build the same fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings to have been produced by mapBindings with the slot layout used below; a
     * wrong view type in a slot fails with a ClassCastException.
     */
    public ActivityEditMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local slots, which must match ids 0 and 1 in
        // onFieldChange and updateRegistration; slots 21 and 20 go to the supertype.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root layout itself.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; every tagged view below gets the
        // same reset.
        this.rootLayout3.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[10];
        this.phoneEdit.setTag(null);
        this.addressEdit = (android.widget.EditText) bindings[11];
        this.addressEdit.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[12];
        this.remarkEdit.setTag(null);
        this.memberNumberEdit = (android.widget.EditText) bindings[13];
        this.memberNumberEdit.setTag(null);
        this.gradeHintText = (android.widget.TextView) bindings[14];
        this.gradeHintText.setTag(null);
        this.gradeNameText = (android.widget.TextView) bindings[15];
        this.gradeNameText.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[16];
        this.storeNameText.setTag(null);
        this.sourceHintText = (android.widget.TextView) bindings[17];
        this.sourceHintText.setTag(null);
        this.sourceNameText = (android.widget.TextView) bindings[18];
        this.sourceNameText.setTag(null);
        this.adviserEdit = (android.widget.EditText) bindings[19];
        this.adviserEdit.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameHintText = (android.widget.TextView) bindings[3];
        this.nameHintText.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[4];
        this.nameEdit.setTag(null);
        this.subNameEdit = (android.widget.EditText) bindings[5];
        this.subNameEdit.setTag(null);
        this.wechatEdit = (android.widget.EditText) bindings[6];
        this.wechatEdit.setTag(null);
        this.genderText = (android.widget.TextView) bindings[7];
        this.genderText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[8];
        this.birthdayText.setTag(null);
        this.phoneHintText = (android.widget.TextView) bindings[9];
        this.phoneHintText.setTag(null);
        // textView was assigned by the supertype from slot 20 and was also found by tag, so its
        // tag is cleared too; fl_bottom came by id and needs no reset.
        this.textView.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Called last so every view field is set before the first pass; it also replaces the
        // all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x10 is inside every section mask (0x17, 0x15,
                // 0x16, 0x18 and 0x10), so a full pass still covers any bits that were dropped.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including derived gender bits; the lock is held only for the
            // read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that maps a BR id to a typed setter and reports whether the id belongs
     * to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of the wrong type throws a ClassCastException here rather than being
            // ignored.
            setMemberModel((cn.gallevio.lsk.organization.ui.member.EditMemberModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids return false and leave all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4, which falls inside masks 0x17, 0x15 and 0x16 but not
     * 0x18 or 0x10.
     */
    @Override
    public void setMemberModel(@Nullable cn.gallevio.lsk.organization.ui.member.EditMemberModel MemberModel) {
        // The field is written before the lock is taken, so a pass that is already running can
        // still read the old or the new model.
        this.mModel = MemberModel;
        synchronized(this) {
            // Example: setting a new model reruns member values, gender, birthday, avatar and the
            // adviser length filter, but leaves click listeners and text watchers as they were.
            mDirtyFlags |= 0x4L;
        }
        // Lets outside observers of this binding see that the model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the handler and marks bit 0x8, which only the 0x18 click-listener sections test.
     */
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // A null handler still sets the bit, so the next pass clears all six click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a local slot changes; returning true tells the
     * caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the member ObservableField and slot 1 is the pageSize ObservableInt, matching
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberField((ObservableField<cn.gallevio.lsk.organization.model.Member>) object, fieldId);
            case 1 :
                return onChangeObservableInt((ObservableInt) object, fieldId);
        }
        // Any other slot id is ignored.
        return false;
    }
    /**
     * Marks bit 0x1 so that only the 0x15 member section, together with its gender follow-up,
     * reruns.
     */
    private boolean onChangeMemberField(ObservableField<cn.gallevio.lsk.organization.model.Member> MemberField, int fieldId) {
        // ObservableField.set notifies with BR._all; any other property id returns false and
        // triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only masks 0x17 and 0x16 test, so only the adviser length filter is
     * reapplied.
     */
    private boolean onChangeObservableInt(ObservableInt ObservableInt, int fieldId) {
        // Only whole-value changes count, the same as for the member field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, reading from the model and handler and writing only to the views
     * whose section masks match the dirty bits taken at entry.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives mid-pass sets
        // fresh bits and earns its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String javaLangStringModelMemberGenderWomanRootLayoutAndroidStringWoman = null;
        int pageSizeZeroInt0 = 0;
        java.lang.String javaLangStringModelMemberStoreName = null;
        java.lang.String javaLangStringModelMemberAdviser = null;
        java.lang.String javaLangStringModelMemberAvatar = null;
        java.lang.String javaLangStringModelMemberMemberNumber = null;
        java.lang.String javaLangStringModelMemberRemark = null;
        java.lang.String javaLangStringModelMemberSourceName = null;
        java.lang.String javaLangStringModelMemberWechat = null;
        java.lang.String javaLangStringModelMemberAddress = null;
        java.lang.String javaLangStringModelMemberPhone = null;
        java.lang.String javaLangStringModelMemberSubName = null;
        java.lang.String javaLangStringModelMemberGrade = null;
        int modelMemberGender = 0;
        java.lang.String javaLangStringModelMemberName = null;
        java.lang.String javaLangStringModelMemberGenderManRootLayoutAndroidStringMan = null;
        java.lang.String dateUtilFormatDateModelMemberBirthday = null;
        java.util.Date modelMemberBirthday = null;
        OnClickListenerImpl handlerOnAvatarClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnSourceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnBirthdayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnGradeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerOnSexClickAndroidViewViewOnClickListener = null;

        // local fields
        cn.gallevio.lsk.organization.ui.member.EditMemberModel model = mModel;
        // Fields are copied to locals once, so the whole pass sees one consistent model and
        // handler even if a setter runs meanwhile.
        cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler handler = mClickHandler;
        ObservableField<cn.gallevio.lsk.organization.model.Member> modelMemberAndroidDatabindingObservableObjectNull = null;
        cn.gallevio.lsk.organization.model.Member modelMember = null;
        ObservableInt modelPageSizeInt0 = null;
        boolean modelMemberGenderMan = false;
        boolean modelMemberGenderWoman = false;

        // 0x17 combines member, pageSize, model and invalidate-all: every reason that requires
        // reading from the model.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is member, model or invalidate-all, the triggers for reloading member values.
            if ((dirtyFlags & 0x15L) != 0) {

                // With no model, the member field stays null and every member value below keeps
                // its default.
                if (model != null) {
                    // read model.member
                    modelMemberAndroidDatabindingObservableObjectNull = model.getMember();
                }
                // Keeps slot 0 watching the current model's member field, so later set calls on it
                // come back as onFieldChange id 0.
                updateRegistration(0, modelMemberAndroidDatabindingObservableObjectNull);

                if (modelMemberAndroidDatabindingObservableObjectNull != null) {
                    // read model.member.get()
                    modelMember = modelMemberAndroidDatabindingObservableObjectNull.get();
                }

                // A null member leaves all strings null and gender at 0, so the views are blanked
                // rather than left stale.
                if (modelMember != null) {
                    // read model.member.gender
                    modelMemberGender = modelMember.gender;


                    // read model.member.phone
                    javaLangStringModelMemberPhone = modelMember.phone;


                    // read model.member.storeName
                    javaLangStringModelMemberStoreName = modelMember.storeName;


                    // read model.member.adviser
                    javaLangStringModelMemberAdviser = modelMember.adviser;


                    // read model.member.avatar
                    javaLangStringModelMemberAvatar = modelMember.avatar;


                    // read model.member.memberNumber
                    javaLangStringModelMemberMemberNumber = modelMember.memberNumber;


                    // read model.member.sourceName
                    javaLangStringModelMemberSourceName = modelMember.getSourceName();


                    // read model.member.gradeName
                    javaLangStringModelMemberGrade = modelMember.gradeName;


                    // read model.member.address
                    javaLangStringModelMemberAddress = modelMember.address;


                    // read model.member.remark
                    javaLangStringModelMemberRemark = modelMember.remark;


                    // read model.member.wechat
                    javaLangStringModelMemberWechat = modelMember.wechat;


                    // read model.member.subName
                    javaLangStringModelMemberSubName = modelMember.subName;


                    // read model.member.name
                    javaLangStringModelMemberName = modelMember.name;


                    // read model.member.birthday
                    modelMemberBirthday = modelMember.birthday;
                }


                // read model.member.gender == 1
                modelMemberGenderMan = (modelMemberGender) == (1);
                // Records the branch taken: gender 1 sets 0x40, while any other value, for example
                // 0 or 2, sets 0x20 so the woman check below runs.
                if((dirtyFlags & 0x15L) != 0) {
                    // This derived bit goes only into the local dirtyFlags copy, never into
                    // mDirtyFlags.
                    if(modelMemberGenderMan) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // The label is read through genderText's resources only when gender is 1;
                // otherwise it stays null.
                if (modelMemberGenderMan) {
                    // read @string/man
                    javaLangStringModelMemberGenderManRootLayoutAndroidStringMan = genderText.getResources().getString(R.string.man);
                }


                // read DateUtil.getTime(model.member.birthday)
                dateUtilFormatDateModelMemberBirthday = com.dorriza.base.utils.DateUtil.getTime(modelMemberBirthday);
            }
            // 0x16 is pageSize, model or invalidate-all.
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.pageSize
                    modelPageSizeInt0 = model.getPageSize();
                }
                // Keeps slot 1 watching the current model's pageSize, so set calls on it return as
                // onFieldChange id 1.
                updateRegistration(1, modelPageSizeInt0);

                // A missing model or pageSize field leaves the value at 0, and 0 is what the
                // length filter then receives.
                if (modelPageSizeInt0 != null) {
                    // read model.pageSize.get()
                    pageSizeZeroInt0 = modelPageSizeInt0.get();
                }
            }
        }
        // 0x18 is clickHandler or invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null handler the six local listeners stay null, and the apply step below
                // then removes the views' click listeners.
                if (handler != null) {
                    // read clickHandler::onAvatarClick
                    handlerOnAvatarClickAndroidViewViewOnClickListener = (((mClickListenerBAndroidViewViewOnClickListener == null) ? (mClickListenerBAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerBAndroidViewViewOnClickListener).setValue(handler));
                    // read clickHandler::onSubmitClick
                    handlerOnSubmitClickAndroidViewViewOnClickListener = (((mClickListenerGAndroidViewViewOnClickListener == null) ? (mClickListenerGAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerGAndroidViewViewOnClickListener).setValue(handler));
                    // read clickHandler::onSourceClick
                    handlerOnSourceClickAndroidViewViewOnClickListener = (((mClickListenerFAndroidViewViewOnClickListener == null) ? (mClickListenerFAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerFAndroidViewViewOnClickListener).setValue(handler));
                    // read clickHandler::onBirthdayClick
                    handlerOnBirthdayClickAndroidViewViewOnClickListener = (((mClickListenerCAndroidViewViewOnClickListener == null) ? (mClickListenerCAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerCAndroidViewViewOnClickListener).setValue(handler));
                    // read clickHandler::onGradeClick
                    handlerOnGradeClickAndroidViewViewOnClickListener = (((mClickListenerDAndroidViewViewOnClickListener == null) ? (mClickListenerDAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerDAndroidViewViewOnClickListener).setValue(handler));
                    // read clickHandler::onSexClick
                    handlerOnSexClickAndroidViewViewOnClickListener = (((mClickListenerEAndroidViewViewOnClickListener == null) ? (mClickListenerEAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerEAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // read model.member.gender == 2
                modelMemberGenderWoman = (modelMemberGender) == (2);
                // Only reached for gender other than 1; example: gender 2 picks the woman label,
                // and gender 0 leaves both labels null so genderText is blanked.
                if((dirtyFlags & 0x20L) != 0) {
                    if(modelMemberGenderWoman) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The woman label is read from resources only when it is needed.
                if (modelMemberGenderWoman) {
                    // read @string/woman
                    javaLangStringModelMemberGenderWomanRootLayoutAndroidStringWoman = genderText.getResources().getString(R.string.woman);
                }
        }

        // Writes every member-derived value in one block, so the views change together.
        if ((dirtyFlags & 0x15L) != 0) {

            // The phone, address, remark and number boxes take their text here; the watchers
            // attached at 0x10 then carry later typing back.
            TextViewBindingAdapter.setText(this.phoneEdit, javaLangStringModelMemberPhone);
            TextViewBindingAdapter.setText(this.addressEdit, javaLangStringModelMemberAddress);
            TextViewBindingAdapter.setText(this.remarkEdit, javaLangStringModelMemberRemark);
            TextViewBindingAdapter.setText(this.memberNumberEdit, javaLangStringModelMemberMemberNumber);
            TextViewBindingAdapter.setText(this.gradeNameText, javaLangStringModelMemberGrade);
            TextViewBindingAdapter.setText(this.storeNameText, javaLangStringModelMemberStoreName);
            TextViewBindingAdapter.setText(this.sourceNameText, javaLangStringModelMemberSourceName);
            TextViewBindingAdapter.setText(this.adviserEdit, javaLangStringModelMemberAdviser);
            // The same ic_default_head drawable is passed in both drawable positions; a null or
            // missing avatar string is handed to the adapter unchanged.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatarImage, javaLangStringModelMemberAvatar, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_head), AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_head), null, 0);
            TextViewBindingAdapter.setText(this.nameEdit, javaLangStringModelMemberName);
            TextViewBindingAdapter.setText(this.subNameEdit, javaLangStringModelMemberSubName);
            TextViewBindingAdapter.setText(this.wechatEdit, javaLangStringModelMemberWechat);
            // gender 1 shows @string/man, gender 2 shows @string/woman, anything else shows nothing
            TextViewBindingAdapter.setText(this.genderText, modelMemberGenderMan ? javaLangStringModelMemberGenderManRootLayoutAndroidStringMan : javaLangStringModelMemberGenderWomanRootLayoutAndroidStringWoman);
            // modelMemberBirthday is null when there is no member, and that null is what gets
            // passed to DateUtil.getTime.
            TextViewBindingAdapter.setText(this.birthdayText, dateUtilFormatDateModelMemberBirthday);
        }
        // Applies the click stubs; on a handler change this reassigns all six views together.
        if ((dirtyFlags & 0x18L) != 0) {

                // The avatar click is attached to the whole containerLayout, not to avatarImage.
                this.containerLayout.setOnClickListener(handlerOnAvatarClickAndroidViewViewOnClickListener);
                this.gradeNameText.setOnClickListener(handlerOnGradeClickAndroidViewViewOnClickListener);
                this.sourceNameText.setOnClickListener(handlerOnSourceClickAndroidViewViewOnClickListener);
                this.genderText.setOnClickListener(handlerOnSexClickAndroidViewViewOnClickListener);
                this.birthdayText.setOnClickListener(handlerOnBirthdayClickAndroidViewViewOnClickListener);
                // textView, received from the supertype, carries the submit click.
                this.textView.setOnClickListener(handlerOnSubmitClickAndroidViewViewOnClickListener);
        }
        // Reapplied whenever pageSize or the model changes; example: a pageSize of 20 passes 20,
        // and no model passes 0.
        if ((dirtyFlags & 0x16L) != 0) {

                // The third argument is null here, whereas the phone filter below passes a hint
                // string.
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setLengthFilter(this.adviserEdit, pageSizeZeroInt0, null);
        }
        // Runs only on full invalidation, because these values depend on no variable or
        // observable.
        if ((dirtyFlags & 0x10L) != 0) {

                // The phone box gets a fixed limit of 11 together with the phoneHint string,
                // independent of the model.
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setLengthFilter(this.phoneEdit, 11, this.phoneEdit.getResources().getString(R.string.phoneHint));
                // The four hint labels are filled from string resources through setHtml, once per
                // full invalidation.
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setHtml(this.gradeHintText, this.gradeHintText.getResources().getString(R.string.fill_member_grade));
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setHtml(this.sourceHintText, this.sourceHintText.getResources().getString(R.string.fill_member_source));
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setHtml(this.nameHintText, this.nameHintText.getResources().getString(R.string.fill_name));
                com.dorriza.base.ui.bindingAdapter.TextAdapterKt.setHtml(this.phoneHintText, this.phoneHintText.getResources().getString(R.string.fill_phone));
            // Watchers are attached only here, so setting a new model keeps the existing ones;
            // they read mModel at call time, so they still write to the new member.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneeditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addresseditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkeditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.memberNumberEdit, null, null, null, memberNumbereditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.adviserEdit, null, null, null, adviseredittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameeditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subNameEdit, null, null, null, subNameeditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.wechatEdit, null, null, null, wechateditTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler captured by the last setValue call; clicks are forwarded to it.
         */
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller can pass the result straight to
         * setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached only after setValue returned this, so value is non-null whenever a click
            // arrives through the binding.
            this.value.onAvatarClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding textView clicks to onSubmitClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Each submit tap calls the handler once.
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards sourceNameText clicks to onSourceClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            // Returns this only when a handler is present.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Receives the tapped view as its argument.
            this.value.onSourceClick(arg0); 
        }
    }
    /**
     * Forwards birthdayText clicks to onBirthdayClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            // Null handler means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view through unchanged.
            this.value.onBirthdayClick(arg0); 
        }
    }
    /**
     * Forwards gradeNameText clicks to onGradeClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the view to the handler's grade callback.
            this.value.onGradeClick(arg0); 
        }
    }
    /**
     * Forwards genderText clicks to onSexClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(cn.gallevio.lsk.organization.ui.member.EditMemberActivity.ClickHandler value) {
            this.value = value;
            // A null handler clears genderText's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Delegates to the handler's onSexClick.
            this.value.onSexClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.member
        flag 1 (0x2L): model.pageSize
        flag 2 (0x4L): model
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.member.gender == 1 is false
        flag 6 (0x40L): model.member.gender == 1 is true
        flag 7 (0x80L): model.member.gender == 2 is false
        flag 8 (0x100L): model.member.gender == 2 is true
    flag mapping end*/
}
