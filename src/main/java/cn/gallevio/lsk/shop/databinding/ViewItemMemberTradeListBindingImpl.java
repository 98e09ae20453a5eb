/*
 * Binds one member trade row. setSubOrderType and setItem store their inputs, mark a dirty bit and
 * request a rebind; executeBindings later turns the collected bits into view updates. The
 * sub-order type chooses the title and description texts, and the item's cover drives the picture.
 * Every method that touches mDirtyFlags does so under the object's lock, so a setter that runs
 * during a pass leaves its bit for the next pass.
 */
package cn.gallevio.lsk.shop.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemMemberTradeListBindingImpl extends ViewItemMemberTradeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings collects four views: index 0 is the root RelativeLayout, 1 the picture, 2 the
     * text that gets titleText and 3 the text that gets descText.
     */
    public ViewItemMemberTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemMemberTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags that were used to locate the bound views are cleared, and setRootTag then tags
        // the root with this binding so the binding can be found from the view.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidateAll bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 0x4 alone is enough: every
                // top-level branch in executeBindings tests a mask that includes it (0x7 or 0x6).
                mDirtyFlags = 0x4L;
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
        if (BR.subOrderType == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of being
            // ignored.
            setSubOrderType((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.OrderItem) variable);
        }
        else {
            // Unknown ids report false, so a caller binding by id can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubOrderType(int SubOrderType) {
        // Bit 0x1 marks only the type; executeBindings widens it into the derived branch bits 0x8
        // to 0x400.
        this.mSubOrderType = SubOrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subOrderType);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.OrderItem Item) {
        // Bit 0x2 is in both the 0x7 text mask and the 0x6 cover mask, so a new item refreshes the
        // texts and the picture.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The bits are snapshotted and cleared together, so flags added during this pass are
            // kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subOrderType = mSubOrderType;
        cn.gallevio.lsk.shop.model.OrderItem item = mItem;
        java.lang.String itemCover = null;
        boolean itemCoverIsEmpty = false;
        boolean subOrderTypeIs34 = false;
        boolean subOrderTypeIs35 = false;
        boolean subOrderTypeIs21 = false;
        java.lang.String itemName = null;
        java.lang.String itemCardName = null;
        java.lang.String itemCardDesc = null;
        java.lang.String itemPropertyValues = null;
        java.lang.String nameOrCardName = null;
        java.lang.String payTextOrName = null;
        java.lang.String titleText = null;
        java.lang.String descText = null;

        // Any input change (mask 0x7) re-decides the outer branch: 34 sets 0x10 and anything else
        // sets 0x8, while the description picks 0x400 for 21 or 0x200 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
                // read subOrderType == 34
                subOrderTypeIs34 = subOrderType == 34;
                // read subOrderType == 21
                subOrderTypeIs21 = subOrderType == 21;
                if((dirtyFlags & 0x7L) != 0) {
                    if(subOrderTypeIs34) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(subOrderTypeIs21) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(subOrderTypeIs21) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Only an item change or a full invalidate (0x6) touches the cover; a null item leaves
        // itemCover null, which TextUtils.isEmpty reports as empty.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.cover
                    itemCover = item.cover;
                }
            // read TextUtils.isEmpty(item.cover)
            itemCoverIsEmpty = TextUtils.isEmpty(itemCover);
        }
        // Reached only when the type is not 34. Type 35 sets 0x40 and stops; anything else sets
        // 0x20 so the name branch below runs, and that branch adds 0x100 for 21 or 0x80 otherwise.
        if ((dirtyFlags & 0x8L) != 0) {
                // read subOrderType == 35
                subOrderTypeIs35 = subOrderType == 35;
                if((dirtyFlags & 0x8L) != 0) {
                    if(subOrderTypeIs35) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read subOrderType == 21
                subOrderTypeIs21 = subOrderType == 21;
                if((dirtyFlags & 0x20L) != 0) {
                    if(subOrderTypeIs21) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(subOrderTypeIs21) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Reads only the item fields the chosen bits need. For type 21 that is cardName and
        // cardDesc(); for any type other than 21, 34 and 35 it is name and propertyValues. With a
        // null item every one stays null.
        if ((dirtyFlags & 0x780L) != 0) {
                if ((dirtyFlags & 0x400L) != 0 && item != null) {
                    // read item.cardDesc()
                    itemCardDesc = item.cardDesc();
                }
                if ((dirtyFlags & 0x100L) != 0 && item != null) {
                    // read item.cardName
                    itemCardName = item.cardName;
                }
                if ((dirtyFlags & 0x200L) != 0 && item != null) {
                    // read item.propertyValues
                    itemPropertyValues = item.propertyValues;
                }
                if ((dirtyFlags & 0x80L) != 0 && item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // read subOrderType == 21 ? item.cardName : item.name
            nameOrCardName = subOrderTypeIs21 ? itemCardName : itemName;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read subOrderType == 35 ? @string/on_line_pay_text : nameOrCardName
            payTextOrName = subOrderTypeIs35 ? mboundView2.getResources().getString(R.string.on_line_pay_text) : nameOrCardName;
        }
        // Worked cases: type 34 gives the member_text string and propertyValues, 35 gives
        // on_line_pay_text and propertyValues, 21 gives cardName and cardDesc(), and 0 gives name
        // and propertyValues.
        if ((dirtyFlags & 0x7L) != 0) {
            // read subOrderType == 34 ? @string/member_text : payTextOrName
            titleText = subOrderTypeIs34 ? mboundView2.getResources().getString(R.string.member_text) : payTextOrName;
            // read subOrderType == 21 ? item.cardDesc() : item.propertyValues
            descText = subOrderTypeIs21 ? itemCardDesc : itemPropertyValues;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The emptiness flag goes to ViewAdapterKt.gone. The same cover string, possibly null,
            // goes to ImageAdapter.loadImage with ic_default_square as its drawable argument.
            ViewAdapterKt.gone(this.ivPic, itemCoverIsEmpty);
            ImageAdapter.loadImage(this.ivPic, itemCover, (Drawable) null,
                    AppCompatResources.getDrawable(this.ivPic.getContext(), R.drawable.ic_default_square),
                    (ImageAdapter.Shape) null, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.mboundView3, descText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subOrderType
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll()
        flag 3 (0x8L): subOrderType == 34 is false
        flag 4 (0x10L): subOrderType == 34 is true
        flag 5 (0x20L): subOrderType == 35 is false
        flag 6 (0x40L): subOrderType == 35 is true
        flag 7 (0x80L): subOrderType == 21 is false (item.name)
        flag 8 (0x100L): subOrderType == 21 is true (item.cardName)
        flag 9 (0x200L): subOrderType == 21 is false (item.propertyValues)
        flag 10 (0x400L): subOrderType == 21 is true (item.cardDesc())
    flag mapping end*/
}
