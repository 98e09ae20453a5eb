/*
 * Connects each view of view_item_goods to an Sku item and copies the item's values into those
 * views. setSku, or setVariable with BR.item, stores the item, sets bit 0 of dirtyFlags and asks
 * for a rebind. invalidateAll, called once from the constructor, sets bit 1 instead.
 * executeBindings takes and clears dirtyFlags under the object's lock and reads every value from
 * the sku in one pass. It writes all of them to the views when either bit is set, and runs the two
 * text size calls only when bit 1 is set.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Sku;
import cn.gallevio.lsk.organization.ui.common.DataBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ImageAdapterKt;
import com.dorriza.base.ui.bindingAdapter.TextAdapterKt;
import com.dorriza.base.ui.bindingAdapter.ViewAdapterKt;

public class ViewItemGoodsBindingImpl extends ViewItemGoodsBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id; every bound view reaches the bindings array by its
     * binding index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final CardView cardView;


    @NonNull
    public final LinearLayout benefitLayout;


    @NonNull
    public final TextView benefitView;


    /**
     * Receives sku.isProxyType() through ViewAdapterKt.isShow on every dirty pass.
     */
    @NonNull
    public final TextView proxyView;


    // Bit 0: the sku changed; bit 1: full invalidation.
    public long dirtyFlags = -1L;

    public ViewItemGoodsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 9 sizes the bindings array for slots 0 through 8, which the next constructor
        // reads one by one. A new bound view in the layout needs a larger count and a matching
        // cast.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }
    public ViewItemGoodsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots handed to the base class: tag 5, cover 1, origin price 8, price 4, name 3, in the
        // base constructor's parameter order.
        super(component, view, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3]);
        // Every view held by this binding has its tag reset to null, and setRootTag then records
        // this binding on the root view.
        this.tagView.setTag(null);
        this.coverView.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.proxyView = (TextView) bindings[2];
        this.proxyView.setTag(null);

        this.benefitLayout = (LinearLayout) bindings[6];
        this.benefitLayout.setTag(null);

        this.benefitView = (TextView) bindings[7];
        this.benefitView.setTag(null);

        this.originPriceView.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 2. The first executeBindings therefore writes all views
        // and applies the text sizes even if no sku is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // Only BR.item is handled. Any other id returns false and changes nothing. A value that is
        // not a Sku throws ClassCastException, and null clears the item.
        if (BR.item == variableId) {
            setSku((Sku) value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setSku
            // or invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing can drop a pending bit 0. Nothing is lost, because bit
            // 1 passes the same mask 3 test that rewrites every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // The local field count passed up is 0, so no observable field is registered and none is
        // ever handled.
        return false;

    }

    @Override
    public void setSku(@Nullable Sku sku) {
        // Example: right after construction the flags are 2, and this call makes them 3, so the
        // next pass writes the views and the text sizes. A later setSku alone gives 1, which
        // rewrites the views but skips the text sizes.
        this.mSku = sku;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setSku that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String cover = null;
        java.lang.String originPriceStr = null;
        java.lang.String tag = null;
        boolean proxyType = false;
        java.lang.String priceStr = null;
        boolean hideNoTag = false;
        java.lang.String name = null;
        boolean showBenefit = false;
        java.lang.String benefitStr = null;
        // mSku is read once into a local, so all values in one pass come from the same item.
        Sku sku = mSku;

        if ((dirtyFlags & 3L) != 0L) {
            // With a null sku every value stays null or false. gone gets false for the tag
            // view, and isShow gets false for the proxy and benefit views.
            if (sku != null) {
                cover = sku.cover;
                proxyType = sku.isProxyType();
                showBenefit = sku.isShowBenefit();
                originPriceStr = sku.getOriginPriceStr();
                tag = sku.tag;
                hideNoTag = sku.noTag();
                priceStr = sku.getPriceStr();
                name = sku.name;
                benefitStr = sku.getBenefitStr();
            }
        }

        // Both blocks test mask 3, so any pending change rewrites every view, not only the views
        // whose values changed.
        if ((dirtyFlags & 3L) != 0L) {
            ViewAdapterKt.gone(this.tagView, hideNoTag);
            TextViewBindingAdapter.setText(this.tagView, tag);
            // The same ic_default_square drawable is passed for both drawable arguments. It is
            // resolved from the cover view's context on each dirty pass, along with a null and a
            // 0.
            ImageAdapterKt.loadImage(this.coverView, cover,
                    AppCompatResources.getDrawable(this.coverView.getContext(), R.drawable.ic_default_square),
                    AppCompatResources.getDrawable(this.coverView.getContext(), R.drawable.ic_default_square), null, 0);
            ViewAdapterKt.isShow(this.proxyView, proxyType);
            ViewAdapterKt.isShow(this.benefitLayout, showBenefit);
            TextViewBindingAdapter.setText(this.benefitView, benefitStr);
            // The origin price goes through TextAdapterKt.setDeleteLine instead of setText.
            TextAdapterKt.setDeleteLine(this.originPriceView, originPriceStr);
            TextViewBindingAdapter.setText(this.priceView, priceStr);
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        // The price symbol sizes are only applied on full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            // Both calls use the price_key string from resources, with 10 passed for the benefit
            // text and 12 for the price text.
            DataBindingAdapter.setOtherTextSize(this.benefitView, this.benefitView.getResources().getString(R.string.price_key), 10);
            DataBindingAdapter.setOtherTextSize(this.priceView, this.priceView.getResources().getString(R.string.price_key), 12);
        }
    }
}
