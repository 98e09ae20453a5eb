/*
 * Binds a MemberBenefit into three text views: its name, its validity text and a string built by
 * StringUtils.formatBenefit. A change to the benefit or a full invalidate sets bit 0x1 or 0x2 in
 * mDirtyFlags and requests a rebind. executeBindings clears the flags and reads the fields once.
 * It then uses the local bits 0x4 and 0x8 to choose between a formatted date and the ever_valid
 * resource.
 */
package cn.gallevio.lsk.organization.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.MemberBenefit;
import cn.gallevio.lsk.organization.utils.StringUtils;

import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class ViewItemMemberBenefitBindingImpl extends ViewItemMemberBenefitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ViewItemMemberBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, and 1 to 3 are the name, validity and benefit
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemMemberBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers once every view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so all three texts are written even if no benefit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.item is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setMemberBenefit((MemberBenefit) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberBenefit(@Nullable MemberBenefit memberBenefit) {
        this.mMemberBenefit = memberBenefit;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) in place.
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
            // The flags are taken and cleared under the lock, so a set made during binding causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mMemberBenefitName;
        String validTimeText = null;
        SpannableStringBuilder formattedBenefit;
        MemberBenefit memberBenefit = mMemberBenefit;
        Date mMemberBenefitValidTime;
        boolean memberBenefitValidTimeIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null benefit gives a null name and a null date, and the null date then selects the
            // ever_valid text.
            if (memberBenefit != null) {
                // read memberBenefit.name
                mMemberBenefitName = memberBenefit.name;
                // read memberBenefit.validTime
                mMemberBenefitValidTime = memberBenefit.validTime;
            } else {
                mMemberBenefitName = null;
                mMemberBenefitValidTime = null;
            }

            // The benefit object itself is passed, even when it is null.
            formattedBenefit = StringUtils.formatBenefit(memberBenefit);

            // read memberBenefit.validTime == null
            memberBenefitValidTimeIsNull = (mMemberBenefitValidTime) == (null);
            if (memberBenefitValidTimeIsNull) {
                // 0x8 marks "no expiry", and 0x4 marks a date that is formatted below.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        } else {
            formattedBenefit = null;
            mMemberBenefitName = null;
            mMemberBenefitValidTime = null;
        }

        // getTime only runs for a non-null date, because 0x4 is set only then.
        String formattedValidTime = (dirtyFlags & 0x4L) != 0
                ? DateUtil.getTime(mMemberBenefitValidTime) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read memberBenefit.validTime == null ? @string/ever_valid : DateUtil.getTime(memberBenefit.validTime)
            validTimeText = memberBenefitValidTimeIsNull
                    ? mboundView2.getResources().getString(R.string.ever_valid) : formattedValidTime;

            TextViewBindingAdapter.setText(this.mboundView1, mMemberBenefitName);
            TextViewBindingAdapter.setText(this.mboundView2, validTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, formattedBenefit);
        }
    }
}
