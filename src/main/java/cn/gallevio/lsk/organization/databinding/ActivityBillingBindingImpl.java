/*
 * Binds a member's details, a formatted count, a keyword text and two click actions into the
 * billing layout. Each setter except setBillingModel ORs its own bit into mDirtyFlags and requests
 * a rebind: 0x2 for count, 0x4 for text, 0x8 for member and 0x10 for click handler, with 0x20
 * meaning full invalidation. executeBindings takes and clears the bits under the lock, computes
 * values for each group whose mask is hit, then writes only those views. No observable fields are
 * watched, so the screen changes only through these setters.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ActivityBillingBindingImpl extends ActivityBillingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is the RecyclerView found by id; slots 0 to 9 are tagged views, giving
        // mapBindings 11 slots in all.
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView gradeNameView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView keywordView;
    @NonNull
    public final android.widget.TextView detailView;
    // variables
    public OnClickListenerImpl mCallbackSelectMember;
    public OnClickListenerImpl1 mCallbackOpenDetail;
    /**
     * This value is replaced by 0x20 when the constructor calls invalidateAll, which selects every
     * block on the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, including the
        // views held by the base class.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gradeNameView = (android.widget.TextView) bindings[5];
        this.gradeNameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[6];
        this.phoneView.setTag(null);
        this.countView = (android.widget.TextView) bindings[7];
        this.countView.setTag(null);
        this.keywordView = (android.widget.TextView) bindings[8];
        this.keywordView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[9];
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, since 0x20 alone already selects every block.
                mDirtyFlags = 0x20L;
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
        // BR.model maps to setBillingModel, so setting the model variable through this method
        // stores it without any rebind.
        if (BR.model == variableId) {
            setBillingModel((cn.gallevio.lsk.organization.ui.homepage.billing.BillingModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.member == variableId) {
            setMember((cn.gallevio.lsk.organization.model.Member) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler) variable);
        }
        else {
            // Unknown ids fall through to false, so the caller knows the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 reruns only the listener block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable cn.gallevio.lsk.organization.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setBillingModel(@Nullable cn.gallevio.lsk.organization.ui.homepage.billing.BillingModel BillingModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mBillingModel = BillingModel;
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter racing with this pass
            // lands its bit in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every block in this pass works from the same
        // values.
        java.lang.Integer count = mCount;
        java.lang.String text = mText;
        cn.gallevio.lsk.organization.model.Member member = mMember;
        cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl ClickHandlerSelectMember = null;
        OnClickListenerImpl1 ClickHandlerOpenDetail = null;
        java.lang.String avatar = null;
        java.lang.String stringFormatReso = null;
        java.lang.String gradeName = null;
        java.lang.String name = null;
        java.lang.String phone = null;

        // 0x22 is count or full invalidation. The count is passed as a format argument to
        // R.string.count using countView's resources, and a null count is still handed to the
        // formatter.
        if ((dirtyFlags & 0x22L) != 0) {



                // read @string/count formatted with count
                stringFormatReso = countView.getResources().getString(R.string.count, count);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null member, the four strings stay null, so the name, phone and grade
                // views are set to null text and the avatar gets a null URL.
                if (member != null) {
                    // read member.avatar
                    avatar = member.avatar;
                    // read member.name
                    name = member.name;
                    // read member.phone
                    phone = member.phone;
                    // read member.gradeName
                    gradeName = member.gradeName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                // Both stubs are reused; a null handler yields null listeners, so the container,
                // action and detail views lose their click actions.
                if (clickHandler != null) {
                    // read (ClickHandler::onMemberClick).setHandler(ClickHandler)
                    if(mCallbackSelectMember == null) {
                        mCallbackSelectMember = new OnClickListenerImpl();
                    }
                    ClickHandlerSelectMember = mCallbackSelectMember.setHandler(clickHandler);
                    // read (ClickHandler::submit).setHandler(ClickHandler)
                    if(mCallbackOpenDetail == null) {
                        mCallbackOpenDetail = new OnClickListenerImpl1();
                    }
                    ClickHandlerOpenDetail = mCallbackOpenDetail.setHandler(clickHandler);
                }
                else {
                    ClickHandlerSelectMember = null;
                    ClickHandlerOpenDetail = null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The ic_default_head drawable is passed alongside the avatar URL, which may be null.
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatarView, avatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_head), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeNameView, gradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A tap on detailView calls the handler's submit method.
            this.detailView.setOnClickListener(ClickHandlerOpenDetail);
            // The container and actionView share one onMemberClick listener, so tapping either has
            // the same effect.
            this.container.setOnClickListener(ClickHandlerSelectMember);
            this.actionView.setOnClickListener(ClickHandlerSelectMember);
        }
        // Example: setCount alone gives 0x2. Then 0x2 & 0x22 = 0x2 updates countView, while 0x2 &
        // 0x28 = 0 and 0x2 & 0x30 = 0 skip the member and listener writes.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, stringFormatReso);
        }
        // 0x24 is text or full invalidation; the text goes to keywordView.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordView, text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler value;
        public OnClickListenerImpl setHandler(cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler value) {
            this.value = value;
            // A null handler gives a null listener instead of this stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onMemberClick with the tapped view, whether that is the container or
            // actionView.
            this.value.onMemberClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler value;
        public OnClickListenerImpl1 setHandler(cn.gallevio.lsk.organization.ui.homepage.billing.BillingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
}
