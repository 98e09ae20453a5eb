/*
 * Binds one Sku to a goods card layout. The constructor locates nine views through mapBindings,
 * clears their tags, and calls invalidateAll so a first full pass is queued. setItem stores the
 * Sku, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the object lock, reads each Sku value once, and pushes the values into the views
 * through text, image and visibility adapters. mDirtyFlags is the state shared between the setters
 * and the binding pass, so every access to it is synchronized.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemGoodsBindingImpl extends ViewItemGoodsBinding  {

    /**
     * Null because the layout has no included layouts. sViewsWithIds is also null, so there are no
     * id-only views and mapBindings collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, one per bound view. The private constructor casts each slot
        // to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag cleared once it is stored, so no binding marker is left
        // on it.
        this.button.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass never meets an unset view. It
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.gallevio.lsk.shop.model.Sku Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNameCopy = null;
        java.lang.String itemTag = null;
        java.lang.String itemCover = null;
        boolean itemProxyTypeBoolean = false;
        java.lang.String itemPriceStr = null;
        java.lang.String itemOriginPriceStr = null;
        boolean itemShowBenefitBoolean = false;
        // Read into a local once, so all values in this pass come from the same Sku even if mItem
        // is replaced meanwhile.
        cn.gallevio.lsk.shop.model.Sku item = mItem;
        boolean itemNoTagBoolean = false;
        java.lang.String itemBenefitStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every default above stays. Null reaches the text and image
                // adapters, and false reaches every visibility adapter.
                if (item != null) {
                    // read item.proxyType
                    itemProxyTypeBoolean = item.isProxyType();
                    // read item.cover
                    itemCover = item.cover;
                    // read item.showBenefit
                    itemShowBenefitBoolean = item.isShowBenefit();
                    // read item.noTag()
                    itemNoTagBoolean = item.noTag();
                    // read item.getPriceStr()
                    itemPriceStr = item.getPriceStr();
                    // read item.getOriginPriceStr()
                    itemOriginPriceStr = item.getOriginPriceStr();
                    // read item.tag
                    itemTag = item.tag;
                    // read item.name
                    javaLangStringNameCopy = item.name;
                    // read item.getBenefitStr()
                    itemBenefitStr = item.getBenefitStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.gone(this.button, itemNoTagBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, itemTag);
            // The same default-square drawable is resolved from the cover view's own context on
            // each pass and is passed in both drawable parameters.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.cover, itemCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_default_square), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_default_square), (com.dorriza.base.ui.bindingAdapter.ImageAdapter.Shape)null, 0);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.mboundView2, itemProxyTypeBoolean);
            com.dorriza.base.ui.bindingAdapter.ViewAdapterKt.isShow(this.mboundView6, itemShowBenefitBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBenefitStr);
            com.dorriza.base.ui.bindingAdapter.TextAdapter.deleteLine(this.oldPrice, itemOriginPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringNameCopy);
        }
        // Only invalidateAll sets bit 0x2, so the price_key sizing (10 on mboundView7, 12 on
        // price) runs on the first pass and on explicit invalidation, not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.gallevio.lsk.shop.ui.common.DataBindingAdapter.otherSize(this.mboundView7, this.mboundView7.getResources().getString(R.string.price_key), 10);
            cn.gallevio.lsk.shop.ui.common.DataBindingAdapter.otherSize(this.price, this.price.getResources().getString(R.string.price_key), 12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
