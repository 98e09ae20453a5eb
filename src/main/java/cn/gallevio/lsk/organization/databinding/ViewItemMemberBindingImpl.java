/*
 * Binds a Member to a member row layout: the avatar image, the name and two more text views.
 * setMember, or setVariable with BR.item, stores the member in mMember, raises bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock, reads avatar, name, gradeName and phone, and pushes them into the views. The
 * constructor takes the five views that mapBindings collects for the root and ends with
 * invalidateAll, so the first pass fills every view.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;

public class ViewItemMemberBindingImpl extends ViewItemMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Collects the layout's views into a five-slot array, indexed 0 to 4, with no included layouts
     * and no views found by id, then hands it to the other constructor.
     */
    public ViewItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 go to the parent as the avatar image and name views; slots 0, 3 and 4 stay
     * here. Tags are cleared after the views are taken, and invalidateAll comes last so every view
     * is filled at the first rebind.
     */
    public ViewItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops bit 0x1. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setMember((cn.gallevio.lsk.organization.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable cn.gallevio.lsk.organization.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberAvatar = null;
        java.lang.String memberName = null;
        cn.gallevio.lsk.organization.model.Member member = mMember;
        java.lang.String memberPhone = null;
        java.lang.String memberGradeName = null;

        // Both bits lead to the same work. With a null member every value stays null and all four
        // views are still written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (member != null) {
                // read member
                memberAvatar = member.avatar;
                memberName = member.name;
                memberGradeName = member.gradeName;
                memberPhone = member.phone;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ImageAdapterKt.bindImageUrl(this.avatarImage, memberAvatar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.user), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
