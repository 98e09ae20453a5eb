/*
 * Styles a tab title from one Boolean. setSelected raises dirty bit 0x1 and invalidateAll sets
 * 0x2. On either bit, executeBindings picks the title's text colour, text size and typeface from
 * the unboxed flag. True gives colorAccent, text_title and typeface code 1, while false or null
 * gives black2, text_little and code 0. The indicator image is captured only for callers, and no
 * expression here changes it.
 */
package cn.gallevio.lsk.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemStoreTabBindingImpl extends ViewItemStoreTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_indicator is registered by id so mapBindings places it at index 2 even though no
        // expression targets it.
        sViewsWithIds.put(R.id.iv_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemStoreTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemStoreTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the indicator first, then the title, so slots 2 and 1 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found through binding tags have their tags cleared; the indicator was located
        // by id, so its tag is left alone.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so an invalidation restyles the
                // title even with selected unset.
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
        // Only BR.selected is recognised; other ids return false, and a non-Boolean value fails at
        // the cast.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // OR keeps a pending invalidate bit 0x2 together with the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a concurrent setSelected raises a bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        // These defaults reach no view: every write below sits under the same 0x3 mask as the
        // computation.
        int tvTitleColorAccentColorBlack2 = 0;
        float tvTitleAndroidDimenTextLittleAndroidDimenTextTitle = 0;
        java.lang.Boolean selected = mSelected;
        int selectedInt = 0;

        // 0x3 is the selected bit plus the invalidate bit. Example: setSelected(true) gives
        // dirtyFlags 0x1; 0x1 & 0x3 is nonzero, selectedInt becomes 1, and the colour is
        // colorAccent and the size text_title.
        if ((dirtyFlags & 0x3L) != 0) {


                // read safe_unbox(selected) ? 1 : 0
                selectedInt = (androidx.databinding.ViewDataBinding.safeUnbox(selected)) ? 1 : 0;
                // read safe_unbox(selected)
                boolean selected_unbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x3L) != 0) {
                    if(selected_unbox) {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read selected ? @color/colorAccent : @color/black2
                tvTitleColorAccentColorBlack2 = ((selected_unbox) ? (getColorFromResource(tvTitle, R.color.colorAccent)) : (getColorFromResource(tvTitle, R.color.black2)));
            // read selected ? @dimen/text_title : @dimen/text_little
                tvTitleAndroidDimenTextLittleAndroidDimenTextTitle = tvTitle.getResources().getDimension(((selected_unbox) ? R.dimen.text_title : R.dimen.text_little));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int was resolved above from the title view's resources, colorAccent or
            // black2.
            this.tvTitle.setTextColor(tvTitleColorAccentColorBlack2);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
            // value as a pixel size, so no further scaling happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleAndroidDimenTextLittleAndroidDimenTextTitle);
            // selectedInt, 1 or 0, is turned into a typeface by the app's
            // FontBindingAdapter.convertIntToTypeFace.
            this.tvTitle.setTypeface(cn.gallevio.lsk.shop.ui.common.FontBindingAdapter.convertIntToTypeFace(selectedInt));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L) to flag 7 (0x80L): branches of selected for the title color and size
    flag mapping end*/
}
