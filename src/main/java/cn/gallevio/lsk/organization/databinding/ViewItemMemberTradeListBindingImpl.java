/*
 * Binds one OrderItem and its list position to a row made of a root RelativeLayout, a cover image
 * and two text views. The setters record change bits in mDirtyFlags (0x1 position, 0x2 item, 0x4
 * full refresh) and request a rebind. executeBindings then takes and clears those bits under the
 * lock, derives branch bits from the position, and reads only the item fields that branch needs.
 * Position 34 shows member_text, 35 shows on_line_pay_text, 21 the card name, and any other
 * position the item name. The second text is cardDesc() at 21 and propertyValues elsewhere.
 */
package cn.gallevio.lsk.organization.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.OrderItem;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

/**
 * imageView, mPosition and mItem are not declared here and come from the abstract parent.
 */
public class ViewItemMemberTradeListBindingImpl extends ViewItemMemberTradeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView payTypeView;
    @NonNull
    public final TextView cardDescView;

    public ViewItemMemberTradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are located: 0 root, 1 cover image, 2 pay-type text, 3 card
        // description text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public ViewItemMemberTradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Each view's layout tag is cleared once it is found, and the root is then tagged with
        // this binding.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTypeView = (TextView) bindings[2];
        this.payTypeView.setTag(null);
        this.cardDescView = (TextView) bindings[3];
        this.cardDescView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them; 0x4 is inside every 0x7 and 0x6 test,
            // so every view gets written.
            mDirtyFlags = 0x4L;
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
        // A null position cannot unbox into setPosition's int parameter and throws
        // NullPointerException. Unknown ids return false and change nothing.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.item == variableId) {
            setItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only bit 0x1 is marked here; the text changes on the next rebind.
        mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        // A null item is accepted and later yields null texts and a null cover.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // A setter called during this pass leaves its bit for the next pass instead of having it
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        OrderItem item = mItem;
        // 0x10 marks position 34, whose pay text is member_text with no item read; 0x8 marks every
        // other position.
        long positionOrItemDirty = dirtyFlags & 0x7L;
        boolean positionIs34;
        boolean positionIs21;
        if (positionOrItemDirty != 0) {
            positionIs34 = position == 34;
            positionIs21 = position == 21;
            if (positionOrItemDirty != 0) {
                if (positionIs34) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (positionIs21) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x400 picks cardDesc() and 0x200 picks propertyValues for the second text; position
            // 21 sets 0x400 and position 5 sets 0x200.
            if ((dirtyFlags & 0x7L) != 0) {
                if (positionIs21) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            positionIs34 = false;
            positionIs21 = false;
        }

        // read item.cover
        boolean itemCoverEmpty;
        String itemCover;
        // The cover is read only when the item or a full refresh is pending; a null item or a null
        // or empty cover makes itemCoverEmpty true.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemCover = item.cover;
            } else {
                itemCover = null;
            }
            itemCoverEmpty = TextUtils.isEmpty(itemCover);
        } else {
            itemCover = null;
            itemCoverEmpty = false;
        }

        long notPosition34Dirty = dirtyFlags & 0x8L;
        boolean positionIs35;
        // 0x40 marks position 35, which uses fixed text; 0x20 marks the remaining positions, which
        // need an item field.
        if (notPosition34Dirty != 0) {
            positionIs35 = position == 35;
            if (notPosition34Dirty != 0) {
                if (positionIs35) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            positionIs35 = false;
        }

        long otherPositionDirty = dirtyFlags & 0x20L;
        // 0x100 selects cardName at position 21; 0x80 selects name.
        if (otherPositionDirty != 0) {
            boolean isPosition21 = position == 21;
            if (otherPositionDirty != 0) {
                if (isPosition21) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isPosition21) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            positionIs21 = isPosition21;
        }

        String itemCardDesc;
        String itemCardName;
        String itemPropertyValues;
        String itemName;
        // Only fields whose bits are set are read, and nothing is read from a null item. For
        // example, position 21 sets 0x100 and 0x400, so only cardName and cardDesc() are read.
        if ((dirtyFlags & 0x780L) != 0) {
            itemCardDesc = (dirtyFlags & 0x400L) != 0 && item != null ? item.cardDesc() : null;
            itemCardName = (dirtyFlags & 0x100L) != 0 && item != null ? item.cardName : null;
            itemPropertyValues = (dirtyFlags & 0x200L) != 0 && item != null ? item.propertyValues : null;
            itemName = (dirtyFlags & 0x80L) != 0 && item != null ? item.name : null;
        } else {
            itemCardDesc = null;
            itemName = null;
            itemCardName = null;
            itemPropertyValues = null;
        }

        // p1 == 21 ? item.cardName : item.name
        if ((dirtyFlags & 0x20L) != 0) {
            if (positionIs21) {
                itemName = itemCardName;
            }
        } else {
            itemName = null;
        }
        // p1 == 21 ? item.cardDesc() : item.propertyValues
        long bindDirty = dirtyFlags & 0x7L;
        if (bindDirty != 0) {
            if (!positionIs21) {
                itemCardDesc = itemPropertyValues;
            }
        } else {
            itemCardDesc = null;
        }
        // p1 == 35 ? @string/on_line_pay_text : (p1 == 21 ? item.cardName : item.name)
        if ((dirtyFlags & 0x8L) != 0) {
            if (positionIs35) {
                itemName = payTypeView.getResources().getString(R.string.on_line_pay_text);
            }
        } else {
            itemName = null;
        }
        // Position 34 gives member_text, 35 gives the online-pay string, 21 gives item.cardName,
        // and 7 gives item.name.
        String payTypeText = bindDirty != 0
                ? (positionIs34 ? payTypeView.getResources().getString(R.string.member_text) : itemName)
                : null;

        // A position-only change leaves the picture alone. The empty-cover result goes to
        // ViewAdapterKt.gone, and ic_default_square is passed to bindImageUrl along with the
        // cover.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapterKt.gone(this.imageView, itemCoverEmpty);
            ImageView view = this.imageView;
            ImageAdapterKt.bindImageUrl(view, itemCover, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_default_square), null, 0);
        }
        // A position-only change still rewrites both texts, because the position picks their
        // source fields.
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.payTypeView, payTypeText);
            TextViewBindingAdapter.setText(this.cardDescView, itemCardDesc);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
