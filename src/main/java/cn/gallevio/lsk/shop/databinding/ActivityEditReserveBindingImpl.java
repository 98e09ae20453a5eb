/*
 * Binds the edit-reserve screen's views to three variables (an EditReserveModel, a Member and an
 * EditReserveActivity.ClickHandler) and to two observables inside the model's UI data: its type
 * and its show-time text. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Bit 0x1 is the type, 0x2 the show time, 0x4 the model, 0x8
 * the member, 0x10 the click handler, and 0x20 a full invalidation, which every mask includes.
 * Small reusable listener wrappers forward each view's click to one ClickHandler method.
 */
package cn.gallevio.lsk.shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;
import cn.gallevio.lsk.shop.model.Member;
import cn.gallevio.lsk.shop.ui.reserve.EditReserveActivity;
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityEditReserveBindingImpl extends ActivityEditReserveBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slots 12 to 22 in the bindings array;
     * the rest of the 23 slots hold views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    private OnClickListenerImpl2 mClickHandlerOnClickPersonAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are cached here: each is created on the first bind with a non-null handler
     * and afterwards only has its handler swapped by setValue.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickProjectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnReserveAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnSelectVipAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    /**
     * Bound views the base class does not expose: 11 takes the reserve click, 6 the grade name, 7
     * the phone.
     */
    private final TextView mboundView11;
    private final TextView mboundView6;
    private final TextView mboundView7;

    static {
        // Each slot number must match the cast of the same index in the private constructor.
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

    public ActivityEditReserveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 23-slot array before the private constructor casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observable registrations (ids 0 and
        // 1) made in executeBindings.
        super(bindingComponent, root, 2, (CircleImageView) bindings[4], (TextView) bindings[10], (View) bindings[17],
                (EditText) bindings[19], (View) bindings[20], (TextView) bindings[8], (View) bindings[13],
                (EditText) bindings[22], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16],
                (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[9], (View) bindings[15],
                (TextView) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[1]);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.person.setTag(null);
        this.project.setTag(null);
        this.time.setTag(null);
        this.tvName.setTag(null);
        this.user.setTag(null);
        this.userTemp.setTag(null);
        this.vip.setTag(null);
        // Bound views have their tags reset after mapping; setRootTag then ties this binding to
        // root.
        setRootTag(root);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is in every mask in executeBindings
                // and forces every view to refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observable change is still waiting for the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((EditReserveModel) variable);
        }
        else if (BR.member == variableId) {
            setMember((Member) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((EditReserveActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next bind reread the UI data and re-register both observables; a null
     * model yields type 0 (vip hidden) and null time text.
     */
    @Override
    public void setModel(EditReserveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes avatar, grade name, phone and name; a null member sets all four to null.
     */
    @Override
    public void setMember(Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rebuilds the listeners; a null handler leaves every click listener null on the next
     * bind.
     */
    @Override
    public void setClickHandler(EditReserveActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the type, 1 for the show
        // time; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUIDataType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelUIDataShowTime((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUIDataType(ObservableInt ModelUIDataType, int fieldId) {
        // Only BR._all marks bit 0x1, so the next bind redoes just the vip visibility; returning
        // true asks for that rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUIDataShowTime(ObservableField<String> ModelUIDataShowTime, int fieldId) {
        // Same pattern with bit 0x2, which redoes only the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, and the rest of the method uses only these
        // snapshots.
        EditReserveModel model = mModel;
        Member member = mMember;
        EditReserveActivity.ClickHandler clickHandler = mClickHandler;
        boolean modelUIDataTypeIsVip = false;
        String modelUIDataShowTimeGet = null;
        String memberAvatar = null;
        String memberGradeName = null;
        String memberName = null;
        String memberPhone = null;
        OnClickListenerImpl clickHandlerOnSelectVip = null;
        OnClickListenerImpl1 clickHandlerOnClickProject = null;
        OnClickListenerImpl2 clickHandlerOnClickPerson = null;
        OnClickListenerImpl3 clickHandlerOnClickTime = null;
        OnClickListenerImpl4 clickHandlerOnReserve = null;

        // 0x27 covers everything that needs the model's UI data: full invalidation, a new model,
        // or either observable change.
        if ((dirtyFlags & 0x27L) != 0) {
                EditReserveModel.ReserveData modelUIData = null;

                if (model != null) {
                    // read model.getUIData()
                    modelUIData = model.getUIData();
                }

            // 0x25 is a type change, a new model or a full bind; a type change alone (0x1) fails
            // the 0x26, 0x28 and 0x30 checks, so only vip visibility is redone.
            if ((dirtyFlags & 0x25L) != 0) {
                    ObservableInt modelUIDataType = null;

                    if (modelUIData != null) {
                        // read model.getUIData().type
                        modelUIDataType = modelUIData.type;
                    }
                    // Re-registering moves slot 0's listener to the current type observable; null
                    // drops it when the model or its data is gone.
                    updateRegistration(0, modelUIDataType);

                    // the vip row is shown only for type 1
                    modelUIDataTypeIsVip = (modelUIDataType != null ? modelUIDataType.get() : 0) == 1;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    ObservableField<String> modelUIDataShowTime = null;

                    if (modelUIData != null) {
                        // read model.getUIData().getShowTime()
                        modelUIDataShowTime = modelUIData.getShowTime();
                    }
                    // Slot 1 tracks the current show-time field the same way.
                    updateRegistration(1, modelUIDataShowTime);

                    if (modelUIDataShowTime != null) {
                        // read model.getUIData().getShowTime().get()
                        modelUIDataShowTimeGet = modelUIDataShowTime.get();
                    }
            }
        }
        // 0x28 is a new member or a full bind.
        if ((dirtyFlags & 0x28L) != 0) {

                if (member != null) {
                    memberAvatar = member.avatar;
                    memberGradeName = member.gradeName;
                    memberName = member.name;
                    memberPhone = member.phone;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (clickHandler != null) {
                    // If the handler is null this block is skipped and all five locals stay null,
                    // which clears the listeners below.
                    clickHandlerOnSelectVip = (((mClickHandlerOnSelectVipAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSelectVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnSelectVipAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickProject = (((mClickHandlerOnClickProjectAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickProjectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickProjectAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickPerson = (((mClickHandlerOnClickPersonAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickPersonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickPersonAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickTime = (((mClickHandlerOnClickTimeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickTimeAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnReserve = (((mClickHandlerOnReserveAndroidViewViewOnClickListener == null) ? (mClickHandlerOnReserveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnReserveAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The avatar string and the default head drawable go to ImageAdapter.loadImage, with a
            // null drawable, a null shape and 0.
            ImageAdapter.loadImage(this.ivAvatar, memberAvatar, (Drawable) null,
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_default_head),
                    (ImageAdapter.Shape) null, 0);
            TextViewBindingAdapter.setText(this.mboundView6, memberGradeName);
            TextViewBindingAdapter.setText(this.mboundView7, memberPhone);
            TextViewBindingAdapter.setText(this.tvName, memberName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setOnClickListener(clickHandlerOnReserve);
            this.person.setOnClickListener(clickHandlerOnClickPerson);
            this.project.setOnClickListener(clickHandlerOnClickProject);
            this.time.setOnClickListener(clickHandlerOnClickTime);
            // user and userTemp share one listener, both opening vip selection.
            this.user.setOnClickListener(clickHandlerOnSelectVip);
            this.userTemp.setOnClickListener(clickHandlerOnSelectVip);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.time, modelUIDataShowTimeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Visibility follows the type == 1 result computed above.
            ViewAdapterKt.isShow(this.vip, modelUIDataTypeIsVip);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(EditReserveActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is attached, because setValue(null) returns
            // null.
            this.value.onReserve(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Routes clicks on time.
            this.value.onClickTime(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Routes clicks on person.
            this.value.onClickPerson(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Routes clicks on project.
            this.value.onClickProject(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private EditReserveActivity.ClickHandler value;
        public OnClickListenerImpl setValue(EditReserveActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Routes clicks on user and userTemp.
            this.value.onSelectVip(arg0);
        }
    }
}
