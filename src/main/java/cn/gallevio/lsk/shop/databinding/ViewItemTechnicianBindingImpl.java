/*
 * Shows a technician's name and marks whether the technician is selected. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads name and isSelect from the item, and picks a text colour and an
 * image from isSelect before writing all three into the views.
 */
package cn.gallevio.lsk.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gallevio.lsk.shop.BR;
import cn.gallevio.lsk.shop.R;

public class ViewItemTechnicianBindingImpl extends ViewItemTechnicianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included or located by ID alone; the root, the name text and the image all
        // carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewItemTechnicianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: FrameLayout root at 0, name text at 1, image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemTechnicianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass fills the row right away; a null item gives the unselected look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation and forces the text, colour and image to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a change has not reached the views yet.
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
        // Only BR.item is handled; other ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((cn.gallevio.lsk.shop.model.Artificer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.gallevio.lsk.shop.model.Artificer Item) {
        // The item is stored before the flag is set so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setItem made during the pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable javaLangObjectItemIsSelectIcChooseApIcWhiteRoundRect = null;
        java.lang.String itemName = null;
        int mboundView1AndroidColorSelectColorAndroidColorBlack2 = 0;
        cn.gallevio.lsk.shop.model.Artificer item = mItem;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isSelect stays false and name stays null, so the row gets no
                // name and the unselected colour and image.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                }


                // read Boolean.valueOf(item.isSelect)
                if((dirtyFlags & 0x3L) != 0) {
                    // These bits mark the branch only in the local copy; the colour and image
                    // below are chosen directly from itemIsSelect.
                    if(itemIsSelect) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Boolean.valueOf(item.isSelect) ? @android:color/selectColor : @android:color/black2
                mboundView1AndroidColorSelectColorAndroidColorBlack2 = ((itemIsSelect) ? (getColorFromResource(mboundView1, R.color.selectColor)) : (getColorFromResource(mboundView1, R.color.black2)));


                // read Boolean.valueOf(item.isSelect) ? @android:drawable/ic_choose_ap : @android:drawable/white_round_rect
                javaLangObjectItemIsSelectIcChooseApIcWhiteRoundRect = ((itemIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_choose_ap)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.white_round_rect)));
        }

        // Example: isSelect true gives selectColor text and the ic_choose_ap image; false gives
        // black2 text and white_round_rect.
        if ((0x3L & dirtyFlags) != 0) {

                // read mboundView1.setText(item.name)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
                // The colour is set straight on the view, so every pass that reaches here rewrites
                // it.
                this.mboundView1.setTextColor(mboundView1AndroidColorSelectColorAndroidColorBlack2);
                // read (@android:drawable/ic_choose_ap) : (@android:drawable/white_round_rect)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, javaLangObjectItemIsSelectIcChooseApIcWhiteRoundRect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.isSelect
        flag 3 (0x8L): item.isSelect
        flag 4 (0x10L): !item.isSelect
        flag 5 (0x20L): item.isSelect
    flag mapping end*/
}
