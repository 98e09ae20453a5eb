/*
 * Binds the billing screen's views to five variables: a member's avatar, name, phone and grade
 * name, an item count, a total price string and a click handler for two actions. Each setter sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under the
 * lock, clears them and writes only the views whose mask matches. Bit 0x20, set by invalidateAll,
 * stands for a full refresh and is part of every mask, so the first pass fills every view. The
 * model variable is stored, but it sets no bit and no view reads it.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ActivityBillingBindingImpl extends ActivityBillingBinding {

    /**
     * No layouts are included in this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. The recycler is placed in slot 10
        // of the bindings array, after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl1 mClickHandlerOnClickSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnSelectVipAndroidViewViewOnClickListener;

    public ActivityBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots. The private constructor
        // then reads the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The views passed after it must follow the
        // superclass constructor's parameter order: avatar, recycler, then the slots 4, 2 and 1
        // views.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that held binding markers so each view's tag is free for other use.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvName.setTag(null);
        this.user.setTag(null);
        this.userTemp.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only the full-refresh bit is left, but every mask
                // in executeBindings includes 0x20, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for ids this layout does not declare, and a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.gallevio.lsk.shop.ui.homepage.billing.BillingModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.member == variableId) {
            setMember((cn.gallevio.lsk.shop.model.Member) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.gallevio.lsk.shop.ui.homepage.billing.BillingModel Model) {
        // Only stores the model: no dirty bit, no notification and no rebind, because no binding
        // expression here reads it.
        this.mModel = Model;
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 marks count. For example, after setCount the next pass has flags 0x2, which
            // matches mask 0x22 and refreshes the count text, but not mask 0x28, so the member
            // views stay as they are.
            mDirtyFlags |= 0x2L;
        }
        // Tells any property listeners that count changed, then schedules executeBindings.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            // Bit 0x4 marks the total price, tested by mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable cn.gallevio.lsk.shop.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x8 marks member, tested by mask 0x28, which covers the avatar, grade, phone and
            // name views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 marks the click handler, tested by mask 0x30, which covers the three click
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works from one consistent set of
        // values.
        java.lang.Integer count = mCount;
        java.lang.String totalPrice = mTotalPrice;
        cn.gallevio.lsk.shop.model.Member member = mMember;
        cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler clickHandler = mClickHandler;
        String countMboundView7AndroidStringCount = null;
        java.lang.String memberGradeName = null;
        java.lang.String memberName = null;
        java.lang.String memberPhone = null;
        OnClickListenerImpl1 ClickHandlerOnClickSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl ClickHandlerOnSelectVipAndroidViewViewOnClickListener = null;
        java.lang.String memberAvatar = null;

        // Runs when count changed or on a full refresh. It formats the count string resource with
        // count as its argument.
        if ((dirtyFlags & 0x22L) != 0) {

                    // read mboundView7.getResources().getString(R.string.count, count)
                    countMboundView7AndroidStringCount = mboundView7.getResources().getString(R.string.count, count);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // If member is null, the four locals stay null, so the texts are set to null and
                // the avatar loader gets a null image source.
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.avatar;
                    // read member.name
                    memberName = member.name;
                    // read member.phone
                    memberPhone = member.phone;
                    // read member.gradeName
                    memberGradeName = member.gradeName;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // If the handler is null, both listener locals stay null, and the views below get
                // null listeners, which removes any earlier ones.
                if (clickHandler != null) {
                    // read ClickHandler::onSelectVip
                    ClickHandlerOnSelectVipAndroidViewViewOnClickListener = (mClickHandlerOnSelectVipAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSelectVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnSelectVipAndroidViewViewOnClickListener;
                    // setValue returns the listener itself because the handler is non-null on this
                    // path.
                    ClickHandlerOnSelectVipAndroidViewViewOnClickListener = ClickHandlerOnSelectVipAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read ClickHandler::onClickSave
                    ClickHandlerOnClickSaveAndroidViewViewOnClickListener = (mClickHandlerOnClickSaveAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSaveAndroidViewViewOnClickListener;
                    ClickHandlerOnClickSaveAndroidViewViewOnClickListener = ClickHandlerOnClickSaveAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Loads the avatar into the circular image view and passes the default head drawable
            // along with it. The shape argument is null and the last argument is 0.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.ivAvatar, memberAvatar, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_default_head), (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countMboundView7AndroidStringCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalPrice);
        }
        // The save listener goes on slot 9's text. The select-VIP listener goes on both user and
        // userTemp, so either one triggers onSelectVip.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView9.setOnClickListener(ClickHandlerOnClickSaveAndroidViewViewOnClickListener);
            this.user.setOnClickListener(ClickHandlerOnSelectVipAndroidViewViewOnClickListener);
            this.userTemp.setOnClickListener(ClickHandlerOnSelectVipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a null check. This works because setValue hands out
         * the listener only when the handler is non-null.
         */
        private cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler value;
        public OnClickListenerImpl setValue(cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller attaches no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectVip(arg0); 
        }
    }
    /**
     * Same pattern as the VIP listener, but it forwards clicks to onClickSave.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(cn.gallevio.lsk.shop.ui.homepage.billing.BillingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): count
        flag 2 (0x4L): totalPrice
        flag 3 (0x8L): member
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
