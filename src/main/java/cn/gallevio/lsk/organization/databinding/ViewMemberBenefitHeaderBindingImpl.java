/*
 * Shows a member's balance and benefit count in a header by observing two LiveData values read
 * from MemberDetailModel. Each LiveData is tied to a local field slot; when it emits,
 * onFieldChange sets its dirty bit, while setDetailModel and invalidateAll set bits that cover
 * both texts. executeBindings reads and clears the bits under the lock, rereads the model,
 * reregisters the observed LiveData and formats only the texts whose inputs changed. Bits: 0x1
 * count data, 0x2 wallet data, 0x4 model, 0x8 full refresh.
 */
package cn.gallevio.lsk.organization.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.model.MemberWallet;
import cn.gallevio.lsk.organization.ui.member.MemberDetailModel;
import cn.gallevio.lsk.organization.utils.StringUtils;

public class ViewMemberBenefitHeaderBindingImpl extends ViewMemberBenefitHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView countText;

    public ViewMemberBenefitHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMemberBenefitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the count LiveData and slot 1 for the wallet LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which falls inside both masks 0xd and 0xe, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.detailModel == variableId) {
            setDetailModel((MemberDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable MemberDetailModel DetailModel) {
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model reformats both texts and swaps both
            // LiveData observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateLiveDataRegistration calls in executeBindings; returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeWalletData((LiveData<MemberWallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountData(MutableLiveData<Integer> CountData, int fieldId) {
        // Only a whole-object change (BR._all) of the LiveData marks the count dirty; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletData(LiveData<MemberWallet> WalletData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> countData = null;
        LiveData<MemberWallet> walletData = null;
        SpannableStringBuilder countValueText = null;
        SpannableStringBuilder balanceMoneyText = null;
        Integer countDataF = null;
        MemberWallet walletF = null;
        MemberDetailModel detailModel = this.mDetailModel;



        // Mask 0xf is the union of both paths; each inner test then picks out its own bits.
        if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8. Example: the wallet LiveData emits, so only 0x2 is set; 0x2 &
        // 0xd is 0, and the count is neither reread nor reformatted.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (detailModel != null) {
                        countData = detailModel.getBenefitCount();
                    }

                    // Ties slot 0 to the current LiveData, even when it is null, so emissions from
                    // it reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, countData);

                    if (countData != null) {
                        countDataF = countData.getValue();
                    }

            // safeUnbox turns a null Integer into 0, so a missing model or an empty LiveData still
            // formats a count of 0.
            countValueText = StringUtils.formatCountLabel(ViewDataBinding.safeUnbox(countDataF), 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                    if (detailModel != null) {
                        walletData = detailModel.getWallet();
                    }

                    updateLiveDataRegistration(1, walletData);

                    if (walletData != null) {
                        walletF = walletData.getValue();
                    }

            // With no wallet value the balance is formatted from 0.
            balanceMoneyText = StringUtils.formatBalance(walletF != null ? walletF.totalBalanceMoney : 0, 1);
        }
        }
        // The writes reuse the same masks as the computations, so each text is set only when its
        // value was just computed; otherwise a null local would blank it.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, balanceMoneyText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.countText, countValueText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
