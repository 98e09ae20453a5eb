/*
 * Fills the view_item_order row from one OrderItem. setItem stores the item, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the lock. If either bit is set, it reads seven values from the item, writes six text views, and
 * tells ViewAdapterKt.gone whether the member card discount price is zero. A null item writes null
 * into every text and counts the price as zero.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.OrderItem;

import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemOrderBindingImpl extends ViewItemOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps id-only views to their slots 7 to 16; slots 0 to 6 hold the root and the six tagged
     * views the item fills.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.bg, 7);
        viewsWithIds.put(R.id.delete, 8);
        viewsWithIds.put(R.id.text, 9);
        viewsWithIds.put(R.id.icon, 10);
        viewsWithIds.put(R.id.line, 11);
        viewsWithIds.put(R.id.text1, 12);
        viewsWithIds.put(R.id.icon1, 13);
        viewsWithIds.put(R.id.line1, 14);
        viewsWithIds.put(R.id.text2, 15);
        viewsWithIds.put(R.id.icon2, 16);
    }

    public ViewItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, six bound texts and ten id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    public ViewItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slots: 1 name, 2 unit
        // price, 3 benefit name, 4 member price, 5 tech name, 6 sale name.
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
        );
        // Only tagged views have their layout tags cleared; id-only views keep their ids.
        this.benefitNameView.setTag(null);
        this.memberPriceView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitPriceView.setTag(null);
        this.nameView.setTag(null);
        this.saleNameView.setTag(null);
        this.techNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 test in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-OrderItem value throws ClassCastException; an unknown id returns false.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.organization.model.OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.organization.model.OrderItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item changed; the views update on the next rebind.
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
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a setItem during this pass keeps
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItem item = mItem;
        java.lang.String itemName = null;
        boolean memberCardDiscountPriceInt0 = false;
        java.lang.String itemSaleName = null;
        java.lang.String itemTechName = null;
        java.lang.String itemGetBenefitNameStr = null;
        // This stays 0 for a null item, which makes the zero test below true.
        int memberCardDiscountPrice = 0;
        java.lang.String itemUnitPriceStr = null;
        java.lang.String itemMemberPriceStr = null;

        // A discount price of 1200 makes the flag false, while 0 or a null item makes it true.
        // Each item string method runs once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.unitPriceStr()
                itemUnitPriceStr = item.unitPriceStr();
                // read item.saleName
                itemSaleName = item.saleName;
                // read item.memberPriceStr()
                itemMemberPriceStr = item.memberPriceStr();
                // read item.techName
                itemTechName = item.techName;
                // read item.getBenefitNameStr()
                itemGetBenefitNameStr = item.getBenefitNameStr();
                // read item.name
                itemName = item.name;
                // read item.memberCardDiscountPrice
                memberCardDiscountPrice = item.memberCardDiscountPrice;
            }

            // read memberCardDiscountPrice == 0
            memberCardDiscountPriceInt0 = (memberCardDiscountPrice) == (0);
        }
        // The member price text is written even when the flag is true.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.benefitNameView, itemGetBenefitNameStr);
            ViewAdapterKt.gone(this.memberPriceView, memberCardDiscountPriceInt0);
            TextViewBindingAdapter.setText(this.memberPriceView, itemMemberPriceStr);
            TextViewBindingAdapter.setText(this.unitPriceView, itemUnitPriceStr);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.saleNameView, itemSaleName);
            TextViewBindingAdapter.setText(this.techNameView, itemTechName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
