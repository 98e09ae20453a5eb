/*
 * Binds one order row from an OrderItem. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later copies six item values into text views and passes the member
 * card discount check to the member price view. mDirtyFlags, guarded by the object's lock, is the
 * state shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemOrderBindingImpl extends ViewItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.icon1, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.icon2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seventeen slots: the root, six bound text views and the ten id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the layout: projectName is 1, price 2, interests 3, interestsPrice
        // 4, technician 5 and sales 6. They are reordered here to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root and the six bound views had binding tags to clear; the id-only views are
        // located by id.
        this.interests.setTag(null);
        this.interestsPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.projectName.setTag(null);
        this.sales.setTag(null);
        this.technician.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in mask 0x3 triggers the single update block, so 0x2 alone makes the
                // first pass fill every view.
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
            setItem((cn.gallevio.lsk.shop.model.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.OrderItem Item) {
        // Bits 0x1 and 0x2 lead to the same work, because executeBindings checks only the combined
        // mask.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together, so a setItem that arrives mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.gallevio.lsk.shop.model.OrderItem item = mItem;
        java.lang.String itemUnitPriceStr = null;
        java.lang.String saleName = null;
        java.lang.String itemMemberPriceStr = null;
        java.lang.String techName = null;
        java.lang.String itemBenefitNameStr = null;
        java.lang.String name = null;
        int itemMemberCardDiscountPrice = 0;
        boolean itemMemberCardDiscountPriceIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null and the discount stays 0, so the texts
                // are set to null and the row is treated as having no discount.
                if (item != null) {
                    // read item.unitPriceStr()
                    itemUnitPriceStr = item.unitPriceStr();
                    // read item.saleName
                    saleName = item.saleName;
                    // read item.memberPriceStr()
                    itemMemberPriceStr = item.memberPriceStr();
                    // read item.techName
                    techName = item.techName;
                    // read item.getBenefitNameStr()
                    itemBenefitNameStr = item.getBenefitNameStr();
                    // read item.name
                    name = item.name;
                    // read item.memberCardDiscountPrice
                    itemMemberCardDiscountPrice = item.memberCardDiscountPrice;
                }
            // read item.memberCardDiscountPrice == 0
            itemMemberCardDiscountPriceIsZero = itemMemberCardDiscountPrice == 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: a memberCardDiscountPrice of 0 passes true to ViewAdapterKt.gone for
            // interestsPrice, and 500 passes false; the member price text is set either way.
            TextViewBindingAdapter.setText(this.interests, itemBenefitNameStr);
            // the member price is hidden when there is no member card discount
            ViewAdapterKt.gone(this.interestsPrice, itemMemberCardDiscountPriceIsZero);
            TextViewBindingAdapter.setText(this.interestsPrice, itemMemberPriceStr);
            // unitPriceStr() and memberPriceStr() come preformatted from OrderItem, and this class
            // applies no formatting of its own.
            TextViewBindingAdapter.setText(this.price, itemUnitPriceStr);
            TextViewBindingAdapter.setText(this.projectName, name);
            TextViewBindingAdapter.setText(this.sales, saleName);
            TextViewBindingAdapter.setText(this.technician, techName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll()
    flag mapping end*/
}
