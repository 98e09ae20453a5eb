/*
 * Styles a tab title from one selection flag: colour, text size and typeface switch between a
 * selected and an unselected look. setSelected stores the flag, sets bit 0x1 under the lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the flags and
 * restyles the title when bit 0x1 or the invalidate-all bit 0x2 is set. The indicator image is
 * held but never written here.
 */
package cn.gallevio.lsk.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gallevio.lsk.organization.BR;
import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.ui.common.FontBindingAdapter;

public class ViewItemStoreTabBindingImpl extends ViewItemStoreTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indicator has an id but no binding expression, so mapBindings finds it by
        // R.id.iv_indicator and stores it at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_indicator, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ViewItemStoreTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: root at index 0, title at 1, indicator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewItemStoreTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The indicator's tag is left alone because it was located by id, not by tag.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable the invalidate-all bit is 0x2, and the mask 0x3 used in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means pending; the all-ones starting value makes this true until a
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout uses BR.selected, not BR.select, so setting select on it returns false and
        // changes nothing.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedInt0 = false;
        java.lang.Boolean Selected = mSelected;
        float selectedMboundView2AndroidDimenTextTitleMboundView2AndroidDimenTextLittle = 0;
        int selectedMboundView2ColorColorAccentMboundView2ColorBlack2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag keeps selectedInt0 false, giving the unselected look.
                if (Selected != null) {
                    // read Selected.booleanValue()
                    selectedInt0 = Selected.booleanValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedInt0) {
                        // Branch bits set only in the local copy and not read again in this
                        // method.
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
                selectedMboundView2ColorColorAccentMboundView2ColorBlack2 = ((selectedInt0) ? ViewDataBinding.getColorFromResource(titleView, R.color.colorAccent) : ViewDataBinding.getColorFromResource(titleView, R.color.black2));
                // read selected ? @dimen/text_title : @dimen/text_little
                selectedMboundView2AndroidDimenTextTitleMboundView2AndroidDimenTextLittle = ((selectedInt0) ? titleView.getResources().getDimension(R.dimen.text_title) : titleView.getResources().getDimension(R.dimen.text_little));
        }
        // Example: true gives colorAccent, text_title size and typeface argument 1; false or null
        // gives black2, text_little and 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setTextColor(selectedMboundView2ColorColorAccentMboundView2ColorBlack2);
            // getDimension returns pixels, and the adapter applies the value as a pixel size.
            TextViewBindingAdapter.setTextSize(this.titleView, selectedMboundView2AndroidDimenTextTitleMboundView2AndroidDimenTextLittle);
            // selectedInt0 comes from the same snapshot as the colour and size, so all three
            // styles match within one pass.
            this.titleView.setTypeface(FontBindingAdapter.toTypeface(selectedInt0 ? 1 : 0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): invalidate all
        flags 2, 4, 6 (0x4L, 0x10L, 0x40L): selected is false
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): selected is true
    flag mapping end*/
}
