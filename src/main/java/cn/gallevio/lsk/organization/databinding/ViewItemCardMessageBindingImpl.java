/*
 * Binds a card chat message to a row that shows the carried goods' cover image and goods name.
 * setMessage, or setVariable with BR.message, stores the message, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1 to force a full pass. executeBindings takes the bits
 * under the object's lock, clears them, reads the goods data through the message and writes the
 * image and subtitle views together. The price text view is located only by id and receives no
 * value here.
 */
package cn.gallevio.lsk.organization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.GoodsMessage;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;

public class ViewItemCardMessageBindingImpl extends ViewItemCardMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // price carries no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array, the slot cast to TextView and handed to the base as the second text
        // view.
        sViewsWithIds.put(R.id.price, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemCardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root plus image, subtitle and price,
        // indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemCardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that marked this view for mapping, once the view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the views are written on the first pass even if no
        // message is ever set; they then get a null cover and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 1, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setMessage or invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.message == variableId) {
            setMessage((cn.gallevio.lsk.organization.rong.message.CardMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable cn.gallevio.lsk.organization.rong.message.CardMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps a pending full-rebind bit while marking the message as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // Taking and clearing the bits in one locked step means a setMessage that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        cn.gallevio.lsk.organization.rong.message.CardMessage message = mMessage;

        // message.message
        GoodsMessage goodsMessage = null;
        // message.message.cover
        java.lang.String goodsMessageCover = null;
        // message.message.goodsName
        java.lang.String goodsMessageGoodsName = null;

        // Mask 0x3 covers bit 0 (message changed) and bit 1 (full rebind). A null message, or one
        // whose getMessage returns null, leaves cover and name null, so the views are cleared
        // rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.message
                    goodsMessage = message.getMessage();
                }
                if (goodsMessage != null) {
                    // read message.message.goodsName
                    goodsMessageGoodsName = goodsMessage.goodsName;
                    // read message.message.cover
                    goodsMessageCover = goodsMessage.cover;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover string goes to loadImage along with the ic_default_square drawable,
            // resolved against the image view's own context.
            ImageAdapterKt.loadImage(this.image, goodsMessageCover, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.ic_default_square), null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, goodsMessageGoodsName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
